/*
 * Holds the screen state for one organization member: it loads the member, then turns the result
 * into a profile, phone and message pickers, and labeled rows for the profile and up to two
 * emergency contacts. Call setDataFromArguments first, because employeeFetcher and
 * createConversation read the ids it sets. Call updateData next, because the profile-based getters
 * read the lateinit profile it assigns. Rows call onPhoneClicked and onEmailClicked only when
 * tapped, so the screen can set those callbacks at any time.
 */
package com.zalsato.android.features.employees.show

import android.os.Bundle
import androidx.lifecycle.ViewModel
import com.zalsato.android.R
import com.zalsato.android.api.Resource
import com.zalsato.android.extensions.toInput
import com.zalsato.android.features.members.MembersRepository
import com.zalsato.android.features.messenger.MessengerRepository
import com.zalsato.android.features.shared.DataFetcher
import com.zalsato.android.features.shared.StringVersatile
import com.zalsato.android.features.shared.bottom_sheet_picker.single_choice.SingleChoiceItem
import com.zalsato.android.features.shared.bottom_sheet_picker.single_choice.SingleChoiceSet
import com.zalsato.android.graphql.CreateConversationMutation
import com.zalsato.android.graphql.ShowMemberQuery
import com.zalsato.android.graphql.type.ConversationInput
import com.zalsato.android.graphql.type.HRFieldType
import com.zalsato.android.models.EmergencyContact
import com.zalsato.android.models.LabeledTextModel
import com.zalsato.android.models.MemberRole
import com.zalsato.android.models.PhoneType
import com.zalsato.android.models.Profile
import com.zalsato.android.models.Role
import com.zalsato.android.models.Session
import com.zalsato.android.utils.Extras
import kotlinx.coroutines.flow.Flow

class EmployeeViewModel : ViewModel() {
    /**
     * Becomes true only at the end of a successful updateData; a false return leaves it as it was.
     */
    var dataFetched = false

    /**
     * The first lambda reads organizationId and memberId each time it is called, so both ids must
     * already be set; the second lambda casts them back to String for the repository query.
     */
    val employeeFetcher: DataFetcher<Map<String, Any>, ShowMemberQuery.Data> = DataFetcher(
        { mapOf("organizationId" to organizationId, "memberId" to memberId) },
        { args ->
            MembersRepository.member(
                organizationId = args["organizationId"] as String,
                memberId = args["memberId"] as String
            )
        }
    )

    /**
     * Reading either id before setDataFromArguments throws UninitializedPropertyAccessException.
     */
    lateinit var organizationId: String
    lateinit var memberId: String
    /**
     * Assigned in updateProfile; hasContactData, hasAtLeastOnePhone and hasMultiplePhones throw if
     * read before that.
     */
    lateinit var profile: Profile
    /**
     * Stays null until updateData finds a role other than a plain member.
     */
    var memberRole: Role? = null

    var showMessengerButton: Boolean = false
    var sensitiveFieldsVisible = false
    /**
     * phoneNumbersSet is only built when the profile has more than one phone, and messageSet when
     * it has at least one; otherwise they keep their earlier value.
     */
    var phoneNumbersSet: SingleChoiceSet<StringVersatile>? = null
    var messageSet: SingleChoiceSet<StringVersatile>? = null
    /**
     * The row lambdas read these properties at click time, not when the row is built.
     */
    var onPhoneClicked: ((phoneNumber: String) -> Unit)? = null
    var onEmailClicked: ((email: String) -> Unit)? = null

    var profileInfoRows = mutableListOf<LabeledTextModel>()
    var primaryContactInfoRows = mutableListOf<LabeledTextModel>()
    var secondaryContactInfoRows = mutableListOf<LabeledTextModel>()

    /**
     * A contact whose name, relationship, phones and email were all skipped adds no rows, so it
     * counts as absent here.
     */
    val hasPrimaryEmergencyContact: Boolean
        get() {
            return primaryContactInfoRows.isNotEmpty()
        }

    val hasSecondaryEmergencyContact: Boolean
        get() {
            return secondaryContactInfoRows.isNotEmpty()
        }

    val hasData: Boolean
        get() = hasContactData || hasPrimaryEmergencyContact || hasSecondaryEmergencyContact

    val hasContactData: Boolean
        get() = profile.hasEmail || hasAtLeastOnePhone

    val hasAtLeastOnePhone: Boolean
        get() = profile.hasAtLeastOnePhone

    val hasMultiplePhones: Boolean
        get() = profile.hasMultiplePhones

    /**
     * Starts a conversation in the current organization whose member list holds only the shown
     * member; the repository's Flow is returned as is.
     */
    suspend fun createConversation(): Flow<Resource<CreateConversationMutation.CreateConversation>> {
        val input = ConversationInput(
            organizationId = organizationId.toInput(),
            memberIds = listOf(memberId).toInput()
        )
        return MessengerRepository.createConversation(input)
    }

    /**
     * The !! throws NullPointerException if the bundle lacks either extra.
     */
    fun setDataFromArguments(arguments: Bundle) {
        organizationId = arguments.getString(Extras.ORGANIZATION_ID)!!
        memberId = arguments.getString(Extras.MEMBER_ID)!!
    }

    fun updateData(data: ShowMemberQuery.Data): Boolean {
        // No organization or member in the response means nothing is updated and the caller gets
        // false.
        val member = data.organization?.member ?: return false
        val profile = member.profile

        val ownMemberId = Session.getMemberByOrganizationId(organizationId)?.id
        // The button shows only for a member that is not deleted, has a linked user and is not the
        // viewer. If Session has no member for this organization, ownMemberId is null and every
        // member id differs from it.
        showMessengerButton = member.deletedAt == null && !member.userId.isNullOrEmpty() && member.id != ownMemberId
        sensitiveFieldsVisible = member.sensitiveFieldsVisible
        // Plain members keep the previously set role
        Role.fromValue(if (member.admin) MemberRole.ADMIN.value else member.highestRole)?.takeIf { it !is Role.Member }?.let { memberRole = it }

        // Assigns the profile first, so the picker sets and profile rows built from it reflect
        // this response.
        updateProfile(profile = profile)

        // Uses the first HR field of type emergency_contact; if there is none, null is passed on
        // to EmergencyContact.from together with the member's data store.
        val hrField = data.organization.hrFields.firstOrNull { hrFieldData -> hrFieldData.hrFieldFragment.fieldType == HRFieldType.emergency_contact }?.hrFieldFragment
        val hrDataStore = member.hrDataStore?.hrMemberDataStoreFragment
        val emergencyContacts = EmergencyContact.from(hrField, hrDataStore)
        // At most two contacts are shown. With three contacts, index 0 fills the primary rows,
        // index 1 fills the secondary rows, and index 2 is ignored.
        if (emergencyContacts.isNotEmpty()) {
            updateEmergencyContact(emergencyContact = emergencyContacts.firstOrNull(), infoRows = primaryContactInfoRows)
            if (emergencyContacts.size > 1) {
                updateEmergencyContact(emergencyContact = emergencyContacts[1], infoRows = secondaryContactInfoRows)
            }
        }
        dataFetched = true
        return true
    }

    private fun updateProfile(profile: ShowMemberQuery.Profile) {
        val fullName = profile.fullName
        val nickname = profile.nickname
        val email = profile.email
        val pictureThumbUrl = profile.pictureThumbUrl
        val phone1Number = profile.phone1Number
        // fromName runs only when a type string is present; a missing type leaves the phone
        // without a type, and such a phone gets no row or picker entry.
        val phone1Type = if (profile.phone1Type == null) null else PhoneType.fromName(profile.phone1Type)
        val phone2Number = profile.phone2Number
        val phone2Type = if (profile.phone2Type == null) null else PhoneType.fromName(profile.phone2Type)
        val phone3Number = profile.phone3Number
        val phone3Type = if (profile.phone3Type == null) null else PhoneType.fromName(profile.phone3Type)

        this.profile = Profile(
            nickname = nickname,
            displayName = fullName,
            email = email,
            pictureThumbUrl = pictureThumbUrl,
            phone1Number = phone1Number,
            phone1Type = phone1Type,
            phone2Number = phone2Number,
            phone2Type = phone2Type,
            phone3Number = phone3Number,
            phone3Type = phone3Type,
        )
        // Both sets read this.profile, so they must run after the assignment above.
        createPhoneNumbersSet()
        createMessageSet()
        // Profile rows are phones 1 to 3 in slot order, then the email.
        addPhone(phoneNumber = this.profile.phone1Number, phoneType = this.profile.phone1Type, infoRows = profileInfoRows)
        addPhone(phoneNumber = this.profile.phone2Number, phoneType = this.profile.phone2Type, infoRows = profileInfoRows)
        addPhone(phoneNumber = this.profile.phone3Number, phoneType = this.profile.phone3Type, infoRows = profileInfoRows)
        addEmail(email = this.profile.email, infoRows = profileInfoRows)
    }

    private fun createPhoneNumbersSet() {
        // With one phone, the screen can dial it directly, so no picker is built.
        if (!hasMultiplePhones) {
            return
        }
        val values = mutableListOf<SingleChoiceItem<StringVersatile>>()
        addSingleChoiceItem(this.profile.phone1Number, this.profile.phone1Type, R.drawable.ic_phone, values)
        addSingleChoiceItem(this.profile.phone2Number, this.profile.phone2Type, R.drawable.ic_phone, values)
        addSingleChoiceItem(this.profile.phone3Number, this.profile.phone3Type, R.drawable.ic_phone, values)
        this.phoneNumbersSet = SingleChoiceSet(
            title = StringVersatile.fromResource(R.string.employees_show_phone),
            values = values
        )
    }

    private fun createMessageSet() {
        if (!hasAtLeastOnePhone) {
            return
        }
        // The messenger entry always comes first. For example, two typed phones give three items:
        // messenger, phone 1, phone 2.
        val values = mutableListOf(
            SingleChoiceItem(
                title = StringVersatile.fromResource(R.string.employees_show_contact_via),
                value = StringVersatile.fromResource(R.string.employees_show_messenger),
                imageResId = R.drawable.ic_messenger_full
            )
        )
        addSingleChoiceItem(this.profile.phone1Number, this.profile.phone1Type, R.drawable.ic_comments_bubble, values)
        addSingleChoiceItem(this.profile.phone2Number, this.profile.phone2Type, R.drawable.ic_comments_bubble, values)
        addSingleChoiceItem(this.profile.phone3Number, this.profile.phone3Type, R.drawable.ic_comments_bubble, values)
        this.messageSet = SingleChoiceSet(
            title = StringVersatile.fromResource(R.string.employees_show_message),
            values = values
        )
    }

    /**
     * Appends to the caller's list; the icon differs between the call picker and the message
     * picker.
     */
    private fun addSingleChoiceItem(phoneNumber: String?, phoneType: PhoneType?, imageResId: Int, values: MutableList<SingleChoiceItem<StringVersatile>>) {
        // A number with no type is skipped, as is a blank one, so the pickers may hold fewer items
        // than the profile has numbers.
        if (phoneNumber.isNullOrBlank() || phoneType == null) {
            return
        }
        values.add(
            SingleChoiceItem(
                title = phoneType.stringVersatile,
                value = StringVersatile.fromValue(phoneNumber),
                imageResId = imageResId,
            )
        )
    }

    /**
     * infoRows is either primaryContactInfoRows or secondaryContactInfoRows, which determines
     * which section the contact appears in.
     */
    private fun updateEmergencyContact(emergencyContact: EmergencyContact?, infoRows: MutableList<LabeledTextModel>) {
        if (emergencyContact == null) {
            return
        }
        // The contact's rows follow this order: name, relationship, up to three phones, email.
        addName(name = emergencyContact.name, infoRows = infoRows)
        addRelationship(relation = emergencyContact.relationship, infoRows = infoRows)

        // getOrNull returns null for phones the contact does not have, and addPhone then skips
        // them; a fourth or later phone is never shown.
        val phone1 = emergencyContact.phones.getOrNull(0)
        addPhone(phoneNumber = phone1?.number, phoneType = phone1?.type, infoRows = infoRows)

        val phone2 = emergencyContact.phones.getOrNull(1)
        addPhone(phoneNumber = phone2?.number, phoneType = phone2?.type, infoRows = infoRows)

        val phone3 = emergencyContact.phones.getOrNull(2)
        addPhone(phoneNumber = phone3?.number, phoneType = phone3?.type, infoRows = infoRows)

        addEmail(email = emergencyContact.email, infoRows = infoRows)
    }

    /**
     * A blank name adds no row.
     */
    private fun addName(name: String?, infoRows: MutableList<LabeledTextModel>) {
        if (name.isNullOrBlank()) {
            return
        }
        infoRows.add(
            LabeledTextModel(
                title = StringVersatile.fromResource(R.string.employees_show_name),
                value = StringVersatile.fromValue(name)
            )
        )
    }

    /**
     * The relationship itself supplies the displayed value; the label is a fixed resource.
     */
    private fun addRelationship(relation: ContactRelationship?, infoRows: MutableList<LabeledTextModel>) {
        if (relation == null) {
            return
        }
        infoRows.add(
            LabeledTextModel(
                title = StringVersatile.fromResource(R.string.hr_fields_emergency_contact_relationship_title),
                value = relation.stringVersatile
            )
        )
    }

    private fun addPhone(phoneNumber: String?, phoneType: PhoneType?, infoRows: MutableList<LabeledTextModel>) {
        // Rows need both a number and a type; the number is captured in the click lambda below.
        if (phoneNumber.isNullOrEmpty() || phoneType == null) {
            return
        }
        infoRows.add(
            LabeledTextModel(
                title = phoneType.stringVersatile,
                value = StringVersatile.fromValue(phoneNumber),
                onClick = { onPhoneClicked?.invoke(phoneNumber) }
            )
        )
    }

    /**
     * An empty or null email adds no row; the captured address is passed to onEmailClicked on tap.
     */
    private fun addEmail(email: String?, infoRows: MutableList<LabeledTextModel>) {
        if (email.isNullOrEmpty()) {
            return
        }
        infoRows.add(
            LabeledTextModel(
                title = StringVersatile.fromResource(R.string.form_label_email),
                value = StringVersatile.fromValue(email),
                onClick = { onEmailClicked?.invoke(email) }
            )
        )
    }
}
