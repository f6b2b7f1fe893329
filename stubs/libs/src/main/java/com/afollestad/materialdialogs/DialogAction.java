// Stand-in for material-dialogs 0.9 (com.afollestad.materialdialogs): the button of a MaterialDialog
// that a SingleButtonCallback is told about.
package com.afollestad.materialdialogs;

public enum DialogAction {
    POSITIVE,
    NEGATIVE
}
