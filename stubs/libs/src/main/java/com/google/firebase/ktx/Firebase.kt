// Stand-in for Firebase's Kotlin extensions (com.google.firebase.ktx): the receiver of the
// Firebase.<product> properties.
package com.google.firebase.ktx

object Firebase
