/*
 * Supplies RecyclerView rows for a list of poems. While the loading flag is false it adds one
 * extra trailing row, inflated from the loading layout. Fragments read getCount and isLoading from
 * a scroll listener to decide when to fetch more, set the flag while a fetch is pending, and
 * replace the data through setList.
 */
package com.example.templateapp.testmvp.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.templateapp.R;
import com.example.templateapp.mvp.Dto.PoetryDetailDto;

import io.reactivex.annotations.Nullable;

import java.util.ArrayList;

public class TangShiAdapter extends RecyclerView.Adapter<TangShiAdapter.TangShiItem> {


    private Context mContext;
    private ArrayList<PoetryDetailDto> list;
    private static final int TYPE_LIST = 0;
    private final int TYPE_PROGRESS = 1;

    private boolean isLoading;

    public TangShiAdapter(Context context, ArrayList<PoetryDetailDto> list) {
        mContext = context;
        this.list = list;
    }

    @Override
    public int getItemViewType(int position) {
        Log.e("tangshi","position:"+position+"size:"+list.size());
        // Position 0 is always a list row, even when it also equals list.size(). For 3 poems and
        // no pending load, positions 0 to 2 are list rows and position 3 is the trailing row.
        if (position == 0){
            return TYPE_LIST;
        }else if (position == list.size()) {
            return TYPE_PROGRESS;
        }
        return TYPE_LIST;
    }

    @NonNull
    @Override
    public TangShiItem onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        if (viewType == TYPE_LIST) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_tangshi_item, parent, false);
            return new TangShiItem(view);
        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_loading, parent, false);
            return new TangShiItem(view);
        }

    }

    @Override
    public void onBindViewHolder(@NonNull TangShiItem holder, int position) {
        if (getItemViewType(position) == TYPE_LIST) {
            holder.mTvAuthor.setText(list.get(position).getAuthors());
            holder.mTvTitle.setText(list.get(position).getTitle());

            String content = list.get(position).getContent();
            // The bar is escaped because split takes a regex. Content "a|b" becomes "a\r\nb\r\n",
            // and split drops trailing empty pieces.
            String[] contents = content.split("\\|");
            StringBuilder builder = new StringBuilder();
            for (String string : contents) {
                builder.append(string);
                builder.append("\r\n");
            }

            holder.mTvContent.setText(builder);


        }
    }

    @Override
    public int getItemCount() {

        // An empty list yields no rows at all, not even the trailing one.
        if (list.size() == 0) {
            return 0;
        }

        // While a load is pending the trailing row is left out, so the count equals the number of
        // poems.
        if (isLoading) {
            return list.size();
        } else {
            return list.size()+1;
        }
    }

    static class TangShiItem extends RecyclerView.ViewHolder {

        @Nullable
        @BindView(R.id.title)
        TextView mTvTitle;

        @Nullable
        @BindView(R.id.author)
        TextView mTvAuthor;

        @Nullable
        @BindView(R.id.content)
        TextView mTvContent;

        private TangShiItem(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    public boolean isLoading() {
        return isLoading;
    }

    public void setLoading(boolean loading) {
        isLoading = loading;
    }


    /**
     * Counts only poems, not the trailing row; fragments compare it with the last fully visible
     * position.
     */
    public int getCount() {

        return list.size();
    }

    public void setList(ArrayList<PoetryDetailDto> list){
        // The given list is kept by reference, and the whole view is refreshed.
        this.list = list;
        notifyDataSetChanged();
    }
}
