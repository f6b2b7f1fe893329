/*
 * Backs an AdapterView with one flat list that mixes section markers and Request rows, drawing
 * each marker as a header and each Request as a row. getView asks getItemViewType which kind an
 * entry is, then the header or item builder reuses the recycled view through a holder kept in its
 * tag. Six setup steps fill each row from the Request and from organization data looked up through
 * Session. The list passed to the constructor is the one addAll later clears and refills, so the
 * caller and the adapter share it.
 */
package com.zalsato.android.features.my_requests;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zalsato.android.R;
import com.zalsato.android.graphql.SessionQuery;
import com.zalsato.android.managers.ZalsatoImageLoader;
import com.zalsato.android.models.Request;
import com.zalsato.android.models.Session;
import com.zalsato.android.utils.ColorUtils;
import com.zalsato.android.utils.DateUtils;
import com.zalsato.android.utils.TextUtils;

import java.util.ArrayList;

public class MyRequestsAdapter extends BaseAdapter {

    /**
     * View type codes must stay within 0 to getViewTypeCount() - 1 so the framework only recycles
     * header views into headers and item views into items.
     */
    protected static final int TYPE_HEADER = 0;
    protected static final int TYPE_ITEM = 1;

    private Context context;
    private LayoutInflater inflater;

    /**
     * The constructor replaces this empty list with the caller's own list. getCount treats a null
     * list as empty.
     */
    private ArrayList<Object> sectionedRequests = new ArrayList<>();

    /**
     * One builder serves the whole adapter and is reused for the member picture of every Transfer
     * row.
     */
    private ZalsatoImageLoader.Builder zalsatoImageLoader;

    public MyRequestsAdapter(Context context, ArrayList<Object> sectionedRequests) {
        this.context = context;
        this.sectionedRequests = sectionedRequests;
        inflater = LayoutInflater.from(context);
        this.zalsatoImageLoader = new ZalsatoImageLoader.Builder();
    }

    @Override
    public int getCount() {
        return sectionedRequests != null ? sectionedRequests.size() : 0;
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids move whenever entries are added, removed or
        // reordered.
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // Two layouts, header and item, match the two type codes above.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        Object item = sectionedRequests.get(position);

        // Null items have no view type
        if (item == null) return -1;

        // Any non-null entry that is not a Request is a header, and getView then casts it to
        // Integer.
        if (item instanceof Request)
            return TYPE_ITEM;
        else
            return TYPE_HEADER;
    }

    @Override
    public boolean isEnabled(int position) {
        // Headers cannot be clicked. A null entry has type -1, which is not TYPE_HEADER, so it
        // counts as enabled.
        return getItemViewType(position) != TYPE_HEADER;
    }

    @Override
    public Object getItem(int position) {
        return sectionedRequests.get(position);
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {

        Object item = sectionedRequests.get(position);
        int type = getItemViewType(position);

        // A null entry's type of -1 matches neither case and falls through to the exception below.
        switch (type) {
            case TYPE_HEADER:
                // The Integer marker is unboxed into the section code that getHeaderView switches
                // on.
                return getHeaderView((Integer) item, position, view, viewGroup);
            case TYPE_ITEM:
                return getItemView((Request) item, position, view, viewGroup);
        }

        throw new IllegalStateException("Unsupported item type");
    }

    /**
     * A non-null recycled view is assumed to carry a HeaderViewHolder tag, which holds because
     * getItemViewType keeps headers and items in separate recycling pools.
     */
    public View getHeaderView(int type, int position, View view, ViewGroup viewGroup) {

        HeaderViewHolder headerViewHolder;

        if (view == null) {
            view = inflater.inflate(R.layout.item_my_request_section_header, viewGroup, false);
            headerViewHolder = new HeaderViewHolder(view);
            view.setTag(headerViewHolder);
        } else {
            headerViewHolder = (HeaderViewHolder) view.getTag();
        }

        // Section header types: 0 = awaiting action from others, 1 = needing your action, 2 = other requests
        switch (type) {
            case 0:
                headerViewHolder.sectionTitleView.setText(R.string.my_requests_sections_awaiting_action_from_others);
                break;
            case 1:
                headerViewHolder.sectionTitleView.setText(R.string.my_requests_sections_needing_your_action);
                break;
            case 2:
                headerViewHolder.sectionTitleView.setText(R.string.my_requests_sections_other_requests);
                break;
        }

        // A code outside 0 to 2 sets no text, so a recycled header keeps the title it showed
        // before.
        return view;
    }

    /**
     * The setup steps each write their own part of the holder, and none of them reads position.
     * Several first reset visibility so a recycled row does not keep the last request's icon or
     * comment count.
     */
    public View getItemView(Request request, int position, View view, ViewGroup viewGroup) {

        ItemViewHolder itemViewHolder;

        if (view == null) {
            view = inflater.inflate(R.layout.item_my_request, viewGroup, false);
            itemViewHolder = new ItemViewHolder(view);
            view.setTag(itemViewHolder);
        } else {
            itemViewHolder = (ItemViewHolder) view.getTag();
        }

        setupColorBar(itemViewHolder, request, position);
        setupDateTime(itemViewHolder, request, position);
        setupIcon(itemViewHolder, request, position);
        setupType(itemViewHolder, request, position);
        setupOtherInfo(itemViewHolder, request, position);
        setupRequestInfo(itemViewHolder, request, position);

        // Both branches set a background, so a recycled row never keeps the unread tint of the
        // request it showed before.
        if (request.isUnread()) {
            view.setBackgroundResource(R.drawable.selectable_rectangle_background_peachy_light);
        } else {
            view.setBackgroundResource(R.drawable.selectable_rectangle_background_white);
        }

        return view;
    }

    /**
     * Colours the bar with the member colour for the request's organization. When no member is
     * found, a null colour is passed to ColorUtils.getOrganizationColor.
     */
    private void setupColorBar(ItemViewHolder itemViewHolder, Request request, int position) {
        SessionQuery.Member member = Session.getMemberByOrganizationId(request.getOrganizationId());
        String memberColor = (member != null) ? member.getColor() : null;
        itemViewHolder.colorBarView.setBackgroundColor(ColorUtils.getOrganizationColor(context, memberColor));
    }

    /**
     * Leave requests pick between date-only and date-time forms. Every other type shows the start
     * without its year and with an abbreviated weekday, capitalized, followed by the end time
     * alone.
     */
    private void setupDateTime(ItemViewHolder itemViewHolder, Request request, int position) {
        if (request.getType().equals(Request.Type.Leave)) {
            SessionQuery.Organization organization = Session.getOrganization(request.getOrganizationId());
            String[] dateTexts;

            if (request.isAllDayForOrganization(organization)) {
                // If the leave request does not span over multiple days
                if (request.isStartDateAndEndDateTheSameDayForOrganization(organization)) {
                    // A single all-day day reads as the medium date followed by the "all day"
                    // label.
                    dateTexts = new String[]{DateUtils.getMediumDate(context, request.getStartAt()), context.getString(R.string.general_all_day)};
                // If the leave request is all day and on multiple days
                } else {
                    // A null organization takes the else branch, so the end is shown one day
                    // earlier. For example, an end instant on day 6 is shown as day 5, after a
                    // start on day 3.
                    if (organization != null && organization.getSameDayStartAndDayEndDate()) {
                        // If the leave request is all day and on multiple days and the start and end date are the same day for the organization
                        dateTexts = new String[]{DateUtils.getMediumDate(context, request.getStartAt()), DateUtils.getMediumDate(context, request.getEndAt())};
                    } else {
                        // If the leave request is all day and on multiple days and the start and end date are not the same day for the organization
                        dateTexts = new String[]{DateUtils.getMediumDate(context, request.getStartAt()), DateUtils.getMediumDate(context, request.getEndAt().minusDays(1))};
                    }
                }
            } else {
                if (request.isSameDay()) {
                    // Within one day, only the end's time is shown after the full start date-time.
                    dateTexts = new String[]{DateUtils.getMediumDateTime(context, request.getStartAt()), DateUtils.getTime(context, request.getEndAt())};
                } else {
                    dateTexts = new String[]{DateUtils.getMediumDateTime(context, request.getStartAt()), DateUtils.getMediumDateTime(context, request.getEndAt())};
                }
            }

            itemViewHolder.dateTimeView.setText(String.format("%s - %s", dateTexts[0], dateTexts[1]));
        } else {
            // When the end is to be hidden, only the formatted start is shown, and the method
            // returns early.
            if (request.isShouldHideEndAt()) {
                itemViewHolder.dateTimeView.setText(TextUtils.capitalize(DateUtils.getMediumDateTimeWithoutYear(context, request.getStartAt(), android.text.format.DateUtils.FORMAT_ABBREV_WEEKDAY)));
                return;
            }

            // The end is always shown as a time alone here, even if it falls on another day than
            // the start.
            itemViewHolder.dateTimeView.setText(String.format("%s - %s",
                TextUtils.capitalize(DateUtils.getMediumDateTimeWithoutYear(context, request.getStartAt(), android.text.format.DateUtils.FORMAT_ABBREV_WEEKDAY)),
                DateUtils.getTime(context, request.getEndAt()))
            );
        }
    }

    /**
     * Both image views are hidden first, then exactly one is shown for a known type. A Transfer
     * needs a member with a profile, because its picture URL is read without null checks.
     */
    private void setupIcon(ItemViewHolder itemViewHolder, Request request, int position) {

        itemViewHolder.iconView.setVisibility(View.GONE);
        itemViewHolder.memberPictureView.setVisibility(View.GONE);

        switch (request.getType()) {
            case Leave:
                itemViewHolder.iconView.setImageResource(R.drawable.ic_calendar_minus);
                itemViewHolder.iconView.setVisibility(View.VISIBLE);
                break;

            case OpenShift:
                itemViewHolder.iconView.setImageResource(R.drawable.ic_calendar_plus);
                itemViewHolder.iconView.setVisibility(View.VISIBLE);
                break;

            case Transfer:
                zalsatoImageLoader.with(context)
                    .loadCircle(request.getMember().getProfile().getPictureThumbUrl())
                    .into(itemViewHolder.memberPictureView);

                itemViewHolder.memberPictureView.setVisibility(View.VISIBLE);

                break;
            default:
                // Any type other than Leave, OpenShift or Transfer ends in an exception, in this
                // method and in setupType.
                throw new IllegalStateException("Unsupported item type");
        }
    }

    /**
     * Leave and OpenShift map straight to a label, while Transfer also switches on its sub type.
     */
    private void setupType(ItemViewHolder itemViewHolder, Request request, int position) {
        switch (request.getType()) {
            case Leave:
                itemViewHolder.typeView.setText(context.getString(R.string.my_requests_types_leave));
                break;
            case OpenShift:
                itemViewHolder.typeView.setText(context.getString(R.string.my_requests_types_open_shift));
                break;
            case Transfer:
                // A sub type other than OFFER or SWAP sets no text, so a recycled row keeps its
                // previous type label.
                switch (request.getSubType()) {
                    case OFFER:
                        itemViewHolder.typeView.setText(context.getString(R.string.my_requests_transfer_sub_type_offer));
                        break;
                    case SWAP:
                        itemViewHolder.typeView.setText(context.getString(R.string.my_requests_transfer_sub_type_swap));
                        break;
                }
                break;
            default:
                throw new IllegalStateException("Unsupported item type");
        }
    }

    /**
     * Builds a comma-separated line: the shortened member name, then the position with its
     * sub-position in parentheses, then the site and the organization name when they apply. For
     * example, a member with position Cook and sub-position Grill, in an organization with two
     * sites, gives the short name, then ", Cook (Grill)", then ", " and the site name.
     */
    private void setupOtherInfo(ItemViewHolder itemViewHolder, Request request, int position) {
        StringBuilder otherInfosBuilder = new StringBuilder();

        if (request.getMember() != null) {
            otherInfosBuilder.append(TextUtils.shortenName(request.getMember().getProfile().getFullName()));
        }

        // The comma is only added when a member name was written first.
        if (request.getSubPositionName() != null) {
            if (request.getMember() != null) {
                otherInfosBuilder.append(", ");
            }
            otherInfosBuilder.append(String.format("%s (%s)", request.getPositionName(), request.getSubPositionName()));
        } else if (request.getPositionName() != null) {
            if (request.getMember() != null) {
                otherInfosBuilder.append(", ");
            }
            otherInfosBuilder.append(request.getPositionName());
        }

        SessionQuery.Organization organization = Session.getOrganization(request.getOrganizationId());

        // With no organization found, neither the site nor the organization name is added.
        if (organization != null) {
            // The site name only tells entries apart when the organization has more than one site.
            if (organization.getSitesCount() > 1 && request.getSiteName() != null) {
                otherInfosBuilder.append(", ");
                otherInfosBuilder.append(request.getSiteName());
            }

            if (Session.isMultiOrg()) {
                otherInfosBuilder.append(", ");
                otherInfosBuilder.append(organization.getName());
            }
        }

        itemViewHolder.otherInfoView.setText(otherInfosBuilder.toString());
    }

    private void setupRequestInfo(ItemViewHolder itemViewHolder, Request request, int position) {
        // For example, an index of 42 is shown as "#42".
        itemViewHolder.requestNumberView.setText(String.format("#%d", request.getIndex()));

        // The comment badge is hidden first and only shown for a positive count, so a recycled row
        // never shows a stale count.
        itemViewHolder.commentsCountContainerLayout.setVisibility(View.GONE);
        if (request.getCommentsCount() > 0) {
            itemViewHolder.commentsCountView.setText(String.format("%s", request.getCommentsCount()));
            itemViewHolder.commentsCountContainerLayout.setVisibility(View.VISIBLE);
        }

        // Padding is saved before the switch because setting a background drawable can replace the
        // view's padding with the drawable's own. The saved values are put back after the switch.
        int statusLeftPadding = itemViewHolder.statusView.getPaddingLeft();
        int statusTopPadding = itemViewHolder.statusView.getPaddingTop();
        int statusRightPadding = itemViewHolder.statusView.getPaddingRight();
        int statusBottomPadding = itemViewHolder.statusView.getPaddingBottom();

        switch (request.getStatus()) {
            case Approved:
                itemViewHolder.statusView.setBackgroundResource(R.drawable.border_green);
                itemViewHolder.statusView.setTextColor(ContextCompat.getColor(context, R.color.green));
                itemViewHolder.statusView.setText(R.string.my_requests_status_approved);
                break;
            case Canceled:
                itemViewHolder.statusView.setBackgroundResource(R.drawable.border_yellow);
                itemViewHolder.statusView.setTextColor(ContextCompat.getColor(context, R.color.yellow));
                itemViewHolder.statusView.setText(R.string.my_requests_status_canceled);
                break;
            case Declined:
                itemViewHolder.statusView.setBackgroundResource(R.drawable.border_red);
                itemViewHolder.statusView.setTextColor(ContextCompat.getColor(context, R.color.red));
                itemViewHolder.statusView.setText(R.string.my_requests_status_declined);
                break;
            case Expired:
                itemViewHolder.statusView.setBackgroundResource(R.drawable.border_yellow);
                itemViewHolder.statusView.setTextColor(ContextCompat.getColor(context, R.color.yellow));
                itemViewHolder.statusView.setText(R.string.my_requests_status_expired);
                break;
            case Pending:
                itemViewHolder.statusView.setBackgroundResource(R.drawable.border_peachy);
                itemViewHolder.statusView.setTextColor(ContextCompat.getColor(context, R.color.peachy));
                itemViewHolder.statusView.setText(R.string.my_requests_status_pending);
                break;
            case Filled:
                itemViewHolder.statusView.setBackgroundResource(R.drawable.border_red);
                itemViewHolder.statusView.setTextColor(ContextCompat.getColor(context, R.color.red));
                itemViewHolder.statusView.setText(R.string.my_requests_status_filled);
                break;
            default:
                itemViewHolder.statusView.setVisibility(View.GONE);
                break;
        }

        itemViewHolder.statusView.setPadding(statusLeftPadding, statusTopPadding, statusRightPadding, statusBottomPadding);

        itemViewHolder.statusView.setVisibility(View.VISIBLE);
    }

    /**
     * Clears first, so the new sections replace the old ones rather than adding to them. Passing
     * the adapter's own list here would leave it empty, because clear empties the list before
     * addAll copies from it.
     */
    public void addAll(ArrayList<Object> sections) {
        sectionedRequests.clear();
        sectionedRequests.addAll(sections);
        notifyDataSetChanged();
    }

    /**
     * Caches the title view found once at inflation, so rebinding a recycled header needs no
     * lookup.
     */
    static class HeaderViewHolder {

        TextView sectionTitleView;

        public HeaderViewHolder(View view) {
            sectionTitleView = view.findViewById(R.id.text_section_title);
        }
    }

    /**
     * Caches each child view of an item row once at inflation, so getItemView and the setup steps
     * never look views up again on rebind.
     */
    static class ItemViewHolder {
        ImageView memberPictureView;
        ImageView iconView;
        View colorBarView;
        TextView typeView;
        TextView dateTimeView;
        TextView otherInfoView;
        TextView requestNumberView;
        TextView statusView;
        LinearLayout commentsCountContainerLayout;
        TextView commentsCountView;

        public ItemViewHolder(View view) {
            this.memberPictureView = view.findViewById(R.id.image_member_picture);
            this.iconView = view.findViewById(R.id.image_icon);
            this.colorBarView = view.findViewById(R.id.view_color_bar);
            this.typeView = view.findViewById(R.id.text_type);
            this.dateTimeView = view.findViewById(R.id.text_date_time);
            this.otherInfoView = view.findViewById(R.id.text_other_info);
            this.requestNumberView = view.findViewById(R.id.text_request_number);
            this.statusView = view.findViewById(R.id.text_status);
            this.commentsCountContainerLayout = view.findViewById(R.id.layout_comments_count_container);
            this.commentsCountView = view.findViewById(R.id.text_comments_count);
        }
    }
}
