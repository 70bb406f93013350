/*
 * Feeds a list of classrooms to a RecyclerView, one row per classroom showing its name. It marks
 * the row whose id matches the current classroom by making that row's status text visible.
 * setCourses and setCurrentClassroom each replace state and redraw every row, but skip the redraw
 * when nothing changed. A tapped row reaches the registered listener through its holder, carrying
 * the classroom at the row's current position.
 */
package com.evtario.mvvn.ui.teacher.classrooms.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evtario.R;
import com.evtario.mvvn.model.Classroom;

import java.util.ArrayList;
import java.util.List;

public class CoursesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  /**
   * Starts empty so getItemCount works before any courses arrive; setCourses stores the caller's
   * list itself, and getItems returns that same list.
   */
  List<Classroom> data = new ArrayList<>();
  private OnItemClickListener onItemClickListener;
  private Classroom currentClassroom = null;

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View itemView = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.item_course, parent, false);
    return new ViewHolder(itemView);
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    if (holder instanceof CoursesAdapter.ViewHolder) {
      ((ViewHolder) holder).bindView(data.get(position));
    }
  }

  @Override
  public int getItemCount() {
    return data.size();
  }

  public void setCourses(List<Classroom> data) {
    // List equality compares element by element, so an equal list, even a different object, keeps
    // the old list and skips the full redraw.
    if (this.data.equals(data))
      return;
    this.data = data;
    notifyDataSetChanged();
  }

  public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
    this.onItemClickListener = onItemClickListener;
  }

  public void setCurrentClassroom(Classroom classroom) {
    // Compared by reference, not by id: another object with the same id still replaces the current
    // one and redraws all rows.
    if (currentClassroom == classroom)
      return;
    currentClassroom = classroom;
    notifyDataSetChanged();
  }

  public List<Classroom> getItems() {
    return data;
  }

  public interface OnItemClickListener {
    void onItemClicked(Classroom classroom);
  }

  /**
   * Not static, so bindView and onItemClicked can read the adapter's currentClassroom, data and
   * listener directly.
   */
  class ViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.txt_title)
    TextView titleText;
    @BindView(R.id.txt_status)
    TextView statusText;

    public ViewHolder(@NonNull View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }

    public void bindView(Classroom classroom) {
      titleText.setText(classroom.getName());
      // With current id 7, only rows with id 7 show the status; with no current classroom every
      // row hides it. INVISIBLE keeps the view's space, so marked and unmarked rows lay out the
      // same.
      statusText.setVisibility(currentClassroom != null && currentClassroom.getId() == classroom.getId() ? View.VISIBLE : View.INVISIBLE);
    }

    @OnClick(R.id.item_container)
    public void onItemClicked() {
      // A row that is being removed or rebound has no position and takes no tap.
      if (onItemClickListener != null && getAdapterPosition() != RecyclerView.NO_POSITION)
        onItemClickListener.onItemClicked(data.get(getAdapterPosition()));
    }

  }

}
