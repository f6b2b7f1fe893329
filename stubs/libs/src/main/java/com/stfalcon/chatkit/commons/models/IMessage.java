// Stand-in for ChatKit (com.stfalcon.chatkit.commons.models): a chat message as a message list
// shows it: id, text, sender and time of creation.
package com.stfalcon.chatkit.commons.models;

import java.util.Date;

public interface IMessage {
    String getId();

    String getText();

    /** The sender; a message list tells outgoing messages by the sender's id. */
    IUser getUser();

    Date getCreatedAt();
}
