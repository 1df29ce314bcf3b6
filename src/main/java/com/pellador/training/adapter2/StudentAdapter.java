/*
 * Lists students with a circular avatar, the name, and progress shown as completed over total.
 */
package com.pellador.training.adapter2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.pellador.baseDev.ImageLoader;
import com.pellador.baseDev.image.support.ImageOptions;
import com.pellador.training.R;
import com.pellador.training.mvp.model.entity.res.StudentItemRes;
import com.pellador.training.mvp.model.entity.res.StudentRes;
import com.pellador.training.adapter2.BaseRecyclerAdapter;
import com.pellador.training.adapter2.BaseViewHolder;

import java.util.List;

public class StudentAdapter extends BaseRecyclerAdapter<StudentItemRes> {
	private Context context;
	private StudentClickListener listener;

	public interface StudentClickListener {
		void onStudentClick(StudentRes student, int position);
	}

	public StudentAdapter(Context context, StudentClickListener listener, @NonNull List<StudentItemRes> items) {
		super(items);
		this.context = context;
		this.listener = listener;
	}

	@Override
	protected void bindItem(BaseViewHolder holder, final StudentItemRes student, final int position) {
		ImageView avatar = holder.getView(R.id.user_icon);
		TextView name = holder.getView(R.id.user_name);
		TextView process = holder.getView(R.id.user_process);

		// The shared ImageLoader instance loads the avatar from its URL into the view, and
		// circle(true) asks for a round crop.
		ImageLoader.getInstance().displayImage(student.getUrl(), avatar, new ImageOptions().circle(true));
		name.setText(student.getName());
		// Progress is built by string concatenation: complete 3 and total 10 give 3/10.
		process.setText(student.getComplete() + "/" + student.getTotal());
	}

	@Override
	public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// attachToRoot is false so that RecyclerView attaches the row itself, while the parent's
		// layout params still apply.
		View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_student, parent, false);
		return new BaseViewHolder(rootView);
	}
}
