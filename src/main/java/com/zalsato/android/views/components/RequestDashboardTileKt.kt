/*
 * Shared scale and duration values for the tile press animation.
 */
@file:JvmName("RequestDashboardTileKt")

package com.zalsato.android.views.components

internal const val UNPRESSED_TILE_SCALE = 1f
internal const val PRESSED_TILE_SCALE = 0.95f
internal const val ANIMATION_DURATION = 100L
