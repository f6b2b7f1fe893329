// Stand-in for ChatKit (com.stfalcon.chatkit.commons.models): the sender of a message; a message
// list compares its id with the id of the member who reads the list.
package com.stfalcon.chatkit.commons.models;

public interface IUser {
    String getId();
}
