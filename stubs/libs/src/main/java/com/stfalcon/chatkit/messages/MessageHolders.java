// Stand-in for ChatKit (com.stfalcon.chatkit.messages): which view holder and layout show each
// message of a list. A message whose sender has the list's sender id is outgoing, any other
// incoming. Content types registered with a checker come first (in the order registered); else a
// picture message (MessageContentType.Image with a URL) takes the image configuration; else the
// text one. Holders are made by reflection from their (View, Object payload) or (View) constructor.
package com.stfalcon.chatkit.messages;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.RecyclerView;

import com.stfalcon.chatkit.commons.models.IMessage;
import com.stfalcon.chatkit.commons.models.MessageContentType;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;

public class MessageHolders {
    /** Tells whether a message has the content of a registered type. */
    public interface ContentChecker<MESSAGE extends IMessage> {
        boolean hasContentFor(MESSAGE message, byte type);
    }

    private static final int VIEW_TYPE_TEXT = 1;
    private static final int VIEW_TYPE_IMAGE = 2;
    /** Custom types take view types from here up, incoming and outgoing side by side. */
    private static final int VIEW_TYPE_CUSTOM = 16;

    private static final class HolderConfig {
        final Class<? extends BaseMessageViewHolder<?>> holder;
        final int layout;
        final Object payload;

        @SuppressWarnings("unchecked")
        HolderConfig(Class<?> holder, int layout, Object payload) {
            this.holder = (Class<? extends BaseMessageViewHolder<?>>) holder;
            this.layout = layout;
            this.payload = payload;
        }
    }

    private static final class ContentTypeConfig {
        final byte type;
        final HolderConfig incoming;
        final HolderConfig outgoing;
        final ContentChecker<IMessage> checker;

        ContentTypeConfig(byte type, HolderConfig incoming, HolderConfig outgoing, ContentChecker<IMessage> checker) {
            this.type = type;
            this.incoming = incoming;
            this.outgoing = outgoing;
            this.checker = checker;
        }
    }

    /**
     * Null until set. ChatKit's constructor fills in default holders and layouts for text and
     * image messages, but this stub has no defaults. So a text row with no config makes
     * createViewHolder throw, and an image message with no image config is shown as text.
     */
    private HolderConfig incomingText;
    private HolderConfig outgoingText;
    private HolderConfig incomingImage;
    private HolderConfig outgoingImage;
    private final List<ContentTypeConfig> contentTypes = new ArrayList<>();

    public MessageHolders setIncomingTextConfig(Class<? extends BaseMessageViewHolder<? extends IMessage>> holder, @LayoutRes int layout, Object payload) {
        incomingText = new HolderConfig(holder, layout, payload);
        return this;
    }

    public MessageHolders setOutgoingTextConfig(Class<? extends BaseMessageViewHolder<? extends IMessage>> holder, @LayoutRes int layout, Object payload) {
        outgoingText = new HolderConfig(holder, layout, payload);
        return this;
    }

    public MessageHolders setIncomingImageConfig(Class<? extends BaseMessageViewHolder<? extends MessageContentType.Image>> holder, @LayoutRes int layout, Object payload) {
        incomingImage = new HolderConfig(holder, layout, payload);
        return this;
    }

    public MessageHolders setOutgoingImageConfig(Class<? extends BaseMessageViewHolder<? extends MessageContentType.Image>> holder, @LayoutRes int layout, Object payload) {
        outgoingImage = new HolderConfig(holder, layout, payload);
        return this;
    }

    /**
     * ChatKit rejects type 0 and keeps one checker for all registered types. This stub accepts any
     * byte, keeps a checker for each type, and gives each type the view type 16 plus its index
     * rather than the byte itself.
     */
    @SuppressWarnings("unchecked")
    public <TYPE extends MessageContentType> MessageHolders registerContentType(
            byte type,
            Class<? extends BaseMessageViewHolder<TYPE>> incomingHolder, Object incomingPayload, @LayoutRes int incomingLayout,
            Class<? extends BaseMessageViewHolder<TYPE>> outgoingHolder, Object outgoingPayload, @LayoutRes int outgoingLayout,
            ContentChecker<? extends IMessage> contentChecker) {
        for (ContentTypeConfig config : contentTypes) {
            if (config.type == type) throw new IllegalArgumentException("content type " + type + " is registered already");
        }
        contentTypes.add(new ContentTypeConfig(type, new HolderConfig(incomingHolder, incomingLayout, incomingPayload),
                new HolderConfig(outgoingHolder, outgoingLayout, outgoingPayload), (ContentChecker<IMessage>) contentChecker));
        return this;
    }

    /** The view type of a message: positive for incoming, negative for outgoing. */
    int getViewType(IMessage message, String senderId) {
        // ChatKit tests for an image with a URL before any custom type, asks checkers only about
        // MessageContentType messages, and throws when no checker is set. This stub asks each
        // registered checker first, about any message, and skips a null checker.
        boolean outgoing = message.getUser() != null && message.getUser().getId() != null && message.getUser().getId().equals(senderId);
        int base = VIEW_TYPE_TEXT;
        for (int i = 0; i < contentTypes.size(); i++) {
            ContentTypeConfig config = contentTypes.get(i);
            if (config.checker != null && config.checker.hasContentFor(message, config.type)) {
                base = VIEW_TYPE_CUSTOM + i;
                break;
            }
        }
        if (base == VIEW_TYPE_TEXT && message instanceof MessageContentType.Image
                && ((MessageContentType.Image) message).getImageUrl() != null
                && (outgoing ? outgoingImage : incomingImage) != null) {
            base = VIEW_TYPE_IMAGE;
        }
        return outgoing ? -base : base;
    }

    BaseMessageViewHolder<?> createViewHolder(ViewGroup parent, int viewType) {
        boolean outgoing = viewType < 0;
        int base = Math.abs(viewType);
        HolderConfig config;
        if (base >= VIEW_TYPE_CUSTOM) {
            ContentTypeConfig type = contentTypes.get(base - VIEW_TYPE_CUSTOM);
            config = outgoing ? type.outgoing : type.incoming;
        } else if (base == VIEW_TYPE_IMAGE) {
            config = outgoing ? outgoingImage : incomingImage;
        } else {
            config = outgoing ? outgoingText : incomingText;
        }
        if (config == null) throw new IllegalStateException("no holder for view type " + viewType);
        View view = LayoutInflater.from(parent.getContext()).inflate(config.layout, parent, false);
        try {
            try {
                Constructor<? extends BaseMessageViewHolder<?>> constructor = config.holder.getDeclaredConstructor(View.class, Object.class);
                constructor.setAccessible(true);
                return constructor.newInstance(view, config.payload);
            } catch (NoSuchMethodException e) {
                Constructor<? extends BaseMessageViewHolder<?>> constructor = config.holder.getDeclaredConstructor(View.class);
                constructor.setAccessible(true);
                BaseMessageViewHolder<?> holder = constructor.newInstance(view);
                holder.payload = config.payload;
                return holder;
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("can't make " + config.holder.getName(), e);
        }
    }

    /** Shows one message. */
    public abstract static class BaseMessageViewHolder<MESSAGE extends IMessage> extends RecyclerView.ViewHolder {
        /** What the holder configuration was given, for the holder's own use. */
        protected Object payload;

        public BaseMessageViewHolder(View itemView) {
            super(itemView);
        }

        public BaseMessageViewHolder(View itemView, Object payload) {
            super(itemView);
            this.payload = payload;
        }

        public abstract void onBind(MESSAGE message);
    }

    /** Shows a message of another member. */
    public abstract static class BaseIncomingMessageViewHolder<MESSAGE extends IMessage> extends BaseMessageViewHolder<MESSAGE> {
        public BaseIncomingMessageViewHolder(View itemView) {
            super(itemView);
        }

        public BaseIncomingMessageViewHolder(View itemView, Object payload) {
            super(itemView, payload);
        }
    }

    /** Shows a message of the member who reads the list. */
    public abstract static class BaseOutgoingMessageViewHolder<MESSAGE extends IMessage> extends BaseMessageViewHolder<MESSAGE> {
        public BaseOutgoingMessageViewHolder(View itemView) {
            super(itemView);
        }

        public BaseOutgoingMessageViewHolder(View itemView, Object payload) {
            super(itemView, payload);
        }
    }
}
