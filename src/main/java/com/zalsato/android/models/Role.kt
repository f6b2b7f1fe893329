package com.zalsato.android.models

import androidx.annotation.StringRes
import com.zalsato.android.R
import com.zalsato.android.features.shared.StringVersatile
import com.zalsato.android.features.shared.bottom_sheet_picker.single_choice.SingleChoiceItem
import com.zalsato.android.features.shared.bottom_sheet_picker.single_choice.SingleChoiceSet

/**
 * A member's role with its displayed name (an employee is a plain member).
 */
sealed class Role(val memberRole: MemberRole, @StringRes private val titleResId: Int) {

    val value: String get() = memberRole.value

    val title: StringVersatile get() = StringVersatile.fromResource(titleResId)

    object Member : Role(MemberRole.MEMBER, R.string.roles_employee)
    object Supervisor : Role(MemberRole.SUPERVISOR, R.string.roles_supervisor)
    object Manager : Role(MemberRole.MANAGER, R.string.roles_manager)
    object Admin : Role(MemberRole.ADMIN, R.string.roles_admin)

    companion object {
        val MEMBER: Role get() = Member
        val SUPERVISOR: Role get() = Supervisor
        val MANAGER: Role get() = Manager
        val ADMIN: Role get() = Admin

        private val all: List<Role> get() = listOf(Member, Supervisor, Manager, Admin)

        /**
         * The role named value by the server; null for a null or unknown value.
         */
        fun fromValue(value: String?): Role? = all.firstOrNull { it.value == value }

        /**
         * The role filter's choices, from employee to admin, keyed by role.
         */
        fun asSingleChoiceSet(): SingleChoiceSet<MemberRole> = SingleChoiceSet(
            title = StringVersatile.fromResource(R.string.general_roles),
            items = all.map { SingleChoiceItem(it.title, it.memberRole) }
        )
    }
}
