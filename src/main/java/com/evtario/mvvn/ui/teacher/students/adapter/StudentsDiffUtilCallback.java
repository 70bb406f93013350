package com.evtario.mvvn.ui.teacher.students.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.evtario.mvvn.model.Student;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows are the same student when their user ids match. Students are changed in place, so what a
 * row showed is remembered from the previous setItems and compared with what it shows now.
 */
public class StudentsDiffUtilCallback extends DiffUtil.Callback {

    private List<Student> oldItems = new ArrayList<>();
    private List<Student> newItems = new ArrayList<>();
    private List<String> oldContents = new ArrayList<>();
    private List<String> newContents = new ArrayList<>();

    public void setItems(List<Student> oldItems, List<Student> newItems) {
        this.oldItems = new ArrayList<>(oldItems);
        this.newItems = new ArrayList<>(newItems);
        List<String> shown = newContents;
        oldContents = shown.size() == oldItems.size() ? shown : contentsOf(oldItems);
        newContents = contentsOf(newItems);
    }

    private static List<String> contentsOf(List<Student> items) {
        List<String> contents = new ArrayList<>();
        for (Student item : items) {
            contents.add(item.getFullName() + '|' + item.getPhotoUrl() + '|' + item.isOnline() + '|'
                    + item.isValid() + '|' + item.isSelected() + '|' + item.getDevice() + '|' + item.getImage());
        }
        return contents;
    }

    @Override
    public int getOldListSize() {
        return oldItems.size();
    }

    @Override
    public int getNewListSize() {
        return newItems.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        return oldItems.get(oldItemPosition).getUserId().equals(newItems.get(newItemPosition).getUserId());
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return oldContents.get(oldItemPosition).equals(newContents.get(newItemPosition));
    }
}
