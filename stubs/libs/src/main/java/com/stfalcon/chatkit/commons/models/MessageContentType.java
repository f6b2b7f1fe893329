// Stand-in for ChatKit (com.stfalcon.chatkit.commons.models): marks a message whose content is not
// plain text; Image messages give the URL of their picture.
package com.stfalcon.chatkit.commons.models;

import androidx.annotation.Nullable;

public interface MessageContentType extends IMessage {
    interface Image extends IMessage {
        @Nullable
        String getImageUrl();
    }
}
