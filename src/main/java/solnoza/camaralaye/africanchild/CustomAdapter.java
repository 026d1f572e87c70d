package solnoza.camaralaye.africanchild;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Supplies the rows of the section list: row i shows title i of sectionTitles and the whole of
 * text i of bodyText, the two parallel lists that MainActivity holds.
 */
public class CustomAdapter extends RecyclerView.Adapter<CustomAdapter.MyViewHolder> {
    ArrayList<String> sectionTitles;
    ArrayList<String> bodyText;
    Context context;

    public CustomAdapter(Context context, ArrayList<String> sectionTitles, ArrayList<String> bodyText) {
        this.context = context;
        this.sectionTitles = sectionTitles;
        this.bodyText = bodyText;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.rowlayout, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.name.setText(sectionTitles.get(position));
        holder.body.setText(bodyText.get(position));
    }

    /** One row per title. */
    @Override
    public int getItemCount() {
        return sectionTitles.size();
    }

    /** Holds the title and text views of one row, looked up once when the row is inflated. */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        TextView body;

        public MyViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            body = itemView.findViewById(R.id.body);
        }
    }
}
