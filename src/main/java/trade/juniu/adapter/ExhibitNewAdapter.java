/*
 * Shows a fixed nine rows, each inflated from item_exhibit_recyleview. onBindViewHolder writes
 * nothing into the holder, so every row displays the layout as inflated, and the context is used
 * only for inflation.
 */
package trade.juniu.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import trade.juniu.R;

public class ExhibitNewAdapter extends RecyclerView.Adapter<ExhibitNewAdapter.ExhibitNewHolder> {

    private Context mContext;

    public ExhibitNewAdapter(Context context){
        this.mContext = context;
    }

    @Override
    public  ExhibitNewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ExhibitNewHolder exhibitNewHolder  = new ExhibitNewHolder(LayoutInflater.
                from(mContext).inflate(R.layout.item_exhibit_recyleview,parent,false));

        return exhibitNewHolder;
    }

    @Override
    public void onBindViewHolder(ExhibitNewHolder holder, int position) {

    }

    class ExhibitNewHolder extends RecyclerView.ViewHolder{

        public ExhibitNewHolder(View itemView) {
            super(itemView);
        }

    }

    @Override
    public int getItemCount() {
        // The count does not depend on any data, so this value alone sets the number of rows.
        return 9;
    }
}
