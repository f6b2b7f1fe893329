package com.zalsato.android.models

/**
 * What an action tile does; each screen lists its own actions (usually an enum) and tells them
 * apart when a tile is clicked.
 */
interface ActionTileAction
