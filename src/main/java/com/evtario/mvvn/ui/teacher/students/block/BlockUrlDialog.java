package com.evtario.mvvn.ui.teacher.students.block;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evtario.R;
import com.evtario.mvvn.ui.base.BaseMVVMActivity;
import com.evtario.mvvn.ui.base.BaseMVVMDialogFragment;
import com.evtario.mvvn.ui.base.event.EventObserver;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the teacher's blocked sites; a site is added from the field and removed from its row.
 */
public class BlockUrlDialog extends BaseMVVMDialogFragment<BlockUrlViewModel> {

    @BindView(R.id.et_url)
    EditText urlEdit;
    @BindView(R.id.recycler)
    RecyclerView recycler;

    private final BlockedUrlsAdapter adapter = new BlockedUrlsAdapter();

    @Override
    protected Class<BlockUrlViewModel> getViewModelClass() {
        return BlockUrlViewModel.class;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.dialog_block_url;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.AppTheme_Dialog);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recycler.setLayoutManager(new LinearLayoutManager(requireContext()));
        recycler.setAdapter(adapter);
        requireViewModel().getBlockedUrls().observe(getViewLifecycleOwner(), adapter::setUrls);
        // Errors go to the host screen's error path, as the other screens' do.
        requireViewModel().getErrorEvent().observe(getViewLifecycleOwner(), new EventObserver<>(error -> {
            if (requireActivity() instanceof BaseMVVMActivity) {
                ((BaseMVVMActivity) requireActivity()).showError(error);
            }
        }));
        requireViewModel().fetchBlockedUrls();
    }

    /**
     * An empty site is not sent; a toast says so.
     */
    @OnClick(R.id.btn_add)
    void onAddClicked() {
        String url = urlEdit.getText().toString().trim();
        if (url.isEmpty()) {
            Toast.makeText(requireContext(), R.string.empty_url, Toast.LENGTH_SHORT).show();
            return;
        }
        urlEdit.setText(null);
        requireViewModel().addBlockedUrl(url);
    }

    @OnClick(R.id.ib_close)
    void onCloseClicked() {
        dismiss();
    }

    private class BlockedUrlsAdapter extends RecyclerView.Adapter<BlockedUrlsAdapter.ViewHolder> {
        private List<String> urls = new ArrayList<>();

        void setUrls(List<String> urls) {
            this.urls = urls == null ? new ArrayList<>() : urls;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_blocked_url, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            String url = urls.get(position);
            holder.urlText.setText(url);
            holder.removeButton.setOnClickListener(v -> requireViewModel().removeBlockedUrl(url));
        }

        @Override
        public int getItemCount() {
            return urls.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            final TextView urlText;
            final View removeButton;

            ViewHolder(View itemView) {
                super(itemView);
                urlText = itemView.findViewById(R.id.txt_url);
                removeButton = itemView.findViewById(R.id.btn_remove);
            }
        }
    }
}
