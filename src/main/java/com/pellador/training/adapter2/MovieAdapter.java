/*
 * Binds movie entries into list rows showing a poster, title, genres, year and a star rating. It
 * is built on BaseListAdapter's createItemViewHolder hook. A tap stamps the movie with this
 * adapter's type and adds it to the movie cache that ImageLoader exposes.
 */
package com.pellador.training.adapter2;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.pellador.baseDev.ImageLoader;
import com.pellador.training.R;
import com.pellador.training.mvp.model.entity.res.MovieRes;
import com.pellador.training.adapter2.BaseListAdapter;
import com.pellador.training.adapter2.BaseViewHolder;

import java.util.List;

public class MovieAdapter extends BaseListAdapter<MovieRes> {


    /**
     * This value is written onto a movie only when the movie is tapped, not when its row is bound.
     */
    private int movieType;

    public MovieAdapter(int type,@NonNull List<MovieRes> list) {
        super(list);
        this.movieType = type;
    }

    @NonNull
    @Override
    public BaseViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_movie,parent,false);
        return new BaseViewHolder(view);
    }

    @Override
    protected void bindItem(BaseViewHolder holder, final MovieRes movie, int position) {
        ImageView iv = holder.getView(R.id.iv_movie);
        TextView t1 = holder.getView(R.id.tv_title);
        TextView t2 = holder.getView(R.id.tv_type);
        TextView t3 = holder.getView(R.id.tv_year);
        RatingBar bar = holder.getView(R.id.rb_average);
        ImageLoader.getInstance().display(movie.getImages().getMedium(),iv);
        t1.setText(movie.getTitle());
        // Genres are joined with a trailing "/", and the last character is then cut off. For
        // example, ["Drama","Crime"] becomes "Drama/Crime/" and then "Drama/Crime". An empty genre
        // list leaves the string empty, which shows the no-type label.
        String type = "";
        for (String s :movie.getGenres()){
            type += s + "/";
        }
        t2.setText(TextUtils.isEmpty(type)?"暂无类型":type.substring(0,type.length()-1));
        t3.setText(movie.getYear());
        // The average rating is halved before it is shown on the bar, so 8.6 gives 4.3 stars.
        bar.setRating(movie.getRating().getAverage()/2.0F);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The type is set again on every tap, right before the movie is added to the
                // cache.
                movie.setMovieType(movieType);
                ImageLoader.getMovieCache().add(movie);
            }
        });
    }
}
