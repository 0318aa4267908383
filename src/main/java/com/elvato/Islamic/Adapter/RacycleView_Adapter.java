/*
 * Fills a RecyclerView with one image per drawable id in the given array, and the flag passed at
 * construction picks one of three row layouts for every row. Each bound row loads its image
 * through Picasso with rounded corners. Tapping a row opens myViewPager with the row's position
 * under the extra "key", and that screen uses it as its starting page.
 */
package com.elvato.Islamic.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elvato.Islamic.R;
import com.elvato.Islamic.myViewPager;
import com.squareup.picasso.Picasso;

import jp.wasabeef.picasso.transformations.MaskTransformation;
import jp.wasabeef.picasso.transformations.RoundedCornersTransformation;

public class RacycleView_Adapter extends RecyclerView.Adapter<RacycleView_Adapter.ViewHolder> {

    Context mContext;
    /**
     * Drawable resource ids. The array length is the item count, and each adapter position indexes
     * the array directly.
     */
    int mData[];
    /**
     * All click listeners share this field, and each tap overwrites it before starting the
     * activity.
     */
    Intent intent;
    /**
     * A value of 1 selects imagelist, 2 selects flage2_imagelist, and any other value selects
     * flage3_imagelist.
     */
    int Flage;


    public RacycleView_Adapter(Context context, int data[],int flage) {
        mContext =context;
        mData=data;
        Flage=flage;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        if (Flage==1) {
            view = LayoutInflater.from(mContext).inflate(R.layout.imagelist, parent, false);
        }else if (Flage==2){
            view = LayoutInflater.from(mContext).inflate(R.layout.flage2_imagelist, parent, false);
        }else {
            view = LayoutInflater.from(mContext).inflate(R.layout.flage3_imagelist, parent, false);
        }

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MaskTransformation transformation =  new MaskTransformation(mContext, R.drawable.bac_button);
        // The resource id is passed to Picasso as is, and RoundedCornersTransformation takes a
        // corner radius of 200 px and a margin of 20 px.
        Picasso.get().load(mData[position])
                .transform(new RoundedCornersTransformation(200, 20))
                .into(holder.imageView);

        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent = new Intent(mContext, myViewPager.class);
                // The position is captured when the row is bound, and a rebind attaches a new
                // listener with the new position.
                intent.putExtra("key", position);
                mContext.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        return mData.length;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // All three layouts need a view with id imag, because the holder looks it up in
            // whichever layout was inflated.
            imageView = itemView.findViewById(R.id.imag);
        }
    }
}
