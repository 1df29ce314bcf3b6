/*
 * Builds a teacher profile screen from exactly three rows. Position 0 is a header whose back
 * button finishes the host activity. Position 1 is an expandable description. Position 2 holds a
 * nested vertical list of every album. getItemViewType maps each position to a type constant,
 * onCreateViewHolder picks a layout and holder subclass from that type, and bindItem hands each
 * holder to its helper. The album list given to the base adapter is passed whole to a
 * TeacherAlbumAdapter, together with the album click listener.
 */
package com.pellador.training.adapter2;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pellador.training.R;
import com.pellador.training.mvp.model.entity.res.TeacherAlbumRes;
import com.pellador.training.mvp.model.entity.res.TeacherDetailRes;
import com.pellador.training.mvp.model.entity.res.TeacherIconRes;
import com.pellador.training.mvp.view.widget.ExpandableTextView;
import com.pellador.training.adapter2.BaseRecyclerAdapter;
import com.pellador.training.adapter2.BaseViewHolder;

import java.util.List;

public class TeacherDetailAdapter extends BaseRecyclerAdapter<TeacherAlbumRes> {
    /**
     * These type constants also serve as positions, because getItemViewType compares the position
     * directly against them.
     */
    private final int viewTypeIcon = 0;
    private final int viewTypeDetail = 1;
    private final int viewTypeAlbum = 2;
    private Activity activity;
    /**
     * The same list that goes to the base adapter. All of it feeds the nested album list in row 2.
     */
    private List<TeacherAlbumRes> albums;
    private List<TeacherDetailRes> teacherDetails;
    private TeacherIconRes teacherIcon;
    /**
     * Passed on to each nested TeacherAlbumAdapter. This adapter does not call it itself.
     */
    private TeacherAlbumAdapter.AlbumClickListener listener;

    public TeacherDetailAdapter(Activity activity, TeacherAlbumAdapter.AlbumClickListener listener, TeacherIconRes teacherIcon, List<TeacherDetailRes> teacherDetails, @NonNull List<TeacherAlbumRes> list) {
        super(list);
        this.teacherIcon = teacherIcon;
        this.teacherDetails = teacherDetails;
        this.activity = activity;
        this.albums = list;
        this.listener = listener;
    }

    private void bindAlbumHolder(AlbumViewHolder holder, int position) {
        // A new nested adapter and layout manager are created each time the album row is bound.
        TeacherAlbumAdapter adapter = new TeacherAlbumAdapter(activity, albums, listener);
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        holder.albumRecycler.setLayoutManager(manager);
        // The nested list's size may change with its content, because its height depends on how
        // many albums it holds.
        holder.albumRecycler.setHasFixedSize(false);
        holder.albumRecycler.setAdapter(adapter);
    }

    /**
     * The description is set from a fixed literal on every bind.
     */
    private void bindDetailHolder(DetailViewHolder holder) {
        holder.detailText.setText("Far far away, behind the word mountains, far from the countries Vokalia and Consonantia, there live the blind texts. Separated they live in Bookmarksgrove right at the coast of the Semantics, a large language ocean. A small river named Duden flows by their place and supplies it with the necessary regelialia. It is a paradisematic country, in which roasted parts of sentences fly into your mouth. Even the all-powerful Pointing has no control about the blind texts it is an almost unorthographic life One day however a small line of blind text by the name of Lorem Ipsum decided to leave for the far World of Grammar." );
    }

    /**
     * The back button closes the activity that hosts this list.
     */
    private void bindIconHolder(IconViewHolder holder, int position) {
        holder.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.finish();
            }
        });
    }

    @Override
    protected void bindItem(BaseViewHolder holder, TeacherAlbumRes listItem, int position) {
        // Dispatch goes by holder class, not by position. The else branch casts to
        // AlbumViewHolder, which holds only because onCreateViewHolder creates nothing else.
        if(holder instanceof IconViewHolder){
            bindIconHolder((IconViewHolder) holder,position);
        }else if(holder instanceof DetailViewHolder){
            bindDetailHolder((DetailViewHolder) holder);
        }else{
            bindAlbumHolder((AlbumViewHolder) holder,position);
        }
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Example: type 1 inflates item_teacher_detail into a DetailViewHolder. Any value other
        // than 0 or 1 gets the album layout and an AlbumViewHolder.
        if(viewType==viewTypeIcon){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_teacher_icon,parent,false);
            return new IconViewHolder(view);
        }else if(viewType==viewTypeDetail){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_teacher_detail,parent,false);
            return new DetailViewHolder(view);
        }else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_teacher_album,parent,false);
            return new AlbumViewHolder(view);
        }
    }

    @Override
    public int getItemCount() {
        // The count is fixed at three rows, independent of the album list's length.
        return 3;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 maps to the icon type, 1 to the detail type, and 2 or higher to the album
        // type.
        if(position==viewTypeIcon){
            return viewTypeIcon;
        }else if(position==viewTypeDetail){
            return viewTypeDetail;
        }else{
            return viewTypeAlbum;
        }
    }

    /**
     * Its views are looked up once, when the holder is created.
     */
    public class IconViewHolder extends BaseViewHolder{
        TextView favorableRateView;
        ImageView backButton;
        public IconViewHolder(View view){
            super(view);
            this.favorableRateView = view.findViewById(R.id.teacher_favorable_rate);
            this.backButton = view.findViewById(R.id.teacher_back);
        }
    }

    public class DetailViewHolder extends BaseViewHolder{
        ExpandableTextView detailText;

        public DetailViewHolder(View view){
            super(view);
            this.detailText = view.findViewById(R.id.teacher_detail_etv);
        }
    }

    /**
     * Holds the nested RecyclerView that bindAlbumHolder fills for row 2.
     */
    public class AlbumViewHolder extends BaseViewHolder{
        RecyclerView albumRecycler;
        public AlbumViewHolder(View view){
            super(view);
            albumRecycler = view.findViewById(R.id.album_recycler_view);
        }
    }
}
