// Stand-in for ChatKit (com.stfalcon.chatkit.messages): the adapter of a MessagesList. It keeps the
// messages newest first (position 0 is the newest, drawn at the bottom of the reversed list):
// addToStart puts a new message at the bottom, addToEnd appends older ones above. update replaces
// the message with the same id. MessageHolders decides each row's holder and layout.
package com.stfalcon.chatkit.messages;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.stfalcon.chatkit.commons.ImageLoader;
import com.stfalcon.chatkit.commons.models.IMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MessagesListAdapter<MESSAGE extends IMessage> extends RecyclerView.Adapter<MessageHolders.BaseMessageViewHolder<?>> {
    private final String senderId;
    private final MessageHolders holders;
    @Nullable
    private final ImageLoader imageLoader;
    private final List<MESSAGE> items = new ArrayList<>();
    @Nullable
    private RecyclerView.LayoutManager layoutManager;
    @Nullable
    private OnMessageViewLongClickListener<MESSAGE> onMessageViewLongClickListener;

    /** Told of a long press on a message's row. */
    public interface OnMessageViewLongClickListener<MESSAGE extends IMessage> {
        void onMessageViewLongClick(View view, MESSAGE message);
    }

    public MessagesListAdapter(String senderId, MessageHolders holders, @Nullable ImageLoader imageLoader) {
        this.senderId = senderId;
        this.holders = holders;
        this.imageLoader = imageLoader;
    }

    /** Adds a new message at the bottom; with scroll, the list moves to it. */
    public void addToStart(MESSAGE message, boolean scroll) {
        items.add(0, message);
        notifyItemInserted(0);
        if (scroll && layoutManager != null) layoutManager.scrollToPosition(0);
    }

    /** Adds older messages above the others; reverse when they come oldest first. */
    public void addToEnd(List<MESSAGE> messages, boolean reverse) {
        if (messages.isEmpty()) return;
        List<MESSAGE> older = new ArrayList<>(messages);
        if (reverse) Collections.reverse(older);
        int start = items.size();
        items.addAll(older);
        notifyItemRangeInserted(start, older.size());
    }

    /** Replaces the message with the same id; false when the list has none. */
    public boolean update(MESSAGE message) {
        return update(message.getId(), message);
    }

    /** Replaces the message whose id is oldId (a message sent, now with the id the server gave). */
    public boolean update(String oldId, MESSAGE newMessage) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getId().equals(oldId)) {
                items.set(i, newMessage);
                notifyItemChanged(i);
                return true;
            }
        }
        return false;
    }

    public void setOnMessageViewLongClickListener(@Nullable OnMessageViewLongClickListener<MESSAGE> listener) {
        this.onMessageViewLongClickListener = listener;
    }

    public void clear() {
        int count = items.size();
        items.clear();
        notifyItemRangeRemoved(0, count);
    }

    public boolean isEmpty() {
        return items.isEmpty();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return holders.getViewType(items.get(position), senderId);
    }

    @NonNull
    @Override
    public MessageHolders.BaseMessageViewHolder<?> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return holders.createViewHolder(parent, viewType);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull MessageHolders.BaseMessageViewHolder<?> holder, int position) {
        MESSAGE message = items.get(position);
        ((MessageHolders.BaseMessageViewHolder<MESSAGE>) holder).onBind(message);
        holder.itemView.setOnLongClickListener(view -> {
            if (onMessageViewLongClickListener == null) return false;
            onMessageViewLongClickListener.onMessageViewLongClick(view, message);
            return true;
        });
    }

    void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }
}
