/*
 * Declares only an empty class, ActionTileKt, with no members.
 */
package com.zalsato.android.views.widgets

class ActionTileKt
