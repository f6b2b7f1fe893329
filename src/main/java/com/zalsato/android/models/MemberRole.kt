package com.zalsato.android.models

/**
 * The role of a member in the organization, from the least to the most rights; value is the
 * server's name for it.
 */
enum class MemberRole(val value: String) {
    MEMBER("member"),
    SUPERVISOR("supervisor"),
    MANAGER("manager"),
    ADMIN("admin")
}
