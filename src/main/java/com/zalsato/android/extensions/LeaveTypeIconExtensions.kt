/*
 * Maps each GraphQL LeaveTypeIcon value to a drawable resource id, in two parallel variants: a
 * gradient icon and a full icon. Both getters match the same icon values in the same order. Any
 * value a getter does not list falls back to a generic time-off drawable.
 */
package com.zalsato.android.extensions

import com.zalsato.android.R
import com.zalsato.android.graphql.type.LeaveTypeIcon

/**
 * Gradient variant, resolved by matching the receiver against each listed value. For example,
 * LeaveTypeIcon.beach yields R.drawable.ic_beach_gradient. An icon added to only one of the two
 * getters gets the fallback from the other.
 */
val LeaveTypeIcon.drawableGradient: Int
    get() = when(this) {
        LeaveTypeIcon.animal -> R.drawable.ic_animal_gradient
        LeaveTypeIcon.away -> R.drawable.ic_away_gradient
        LeaveTypeIcon.balance -> R.drawable.ic_balance_gradient
        LeaveTypeIcon.beach -> R.drawable.ic_beach_gradient
        LeaveTypeIcon.birth -> R.drawable.ic_birth_gradient
        LeaveTypeIcon.car -> R.drawable.ic_car_gradient
        LeaveTypeIcon.children -> R.drawable.ic_children_gradient
        LeaveTypeIcon.clock -> R.drawable.ic_clock_gradient
        LeaveTypeIcon.construction -> R.drawable.ic_construction_gradient
        LeaveTypeIcon.delivery -> R.drawable.ic_delivery_gradient
        LeaveTypeIcon.diversity -> R.drawable.ic_diversity_gradient
        LeaveTypeIcon.earth -> R.drawable.ic_earth_gradient
        LeaveTypeIcon.emoji -> R.drawable.ic_emoji_gradient
        LeaveTypeIcon.health -> R.drawable.ic_health_gradient
        LeaveTypeIcon.heart -> R.drawable.ic_heart_gradient
        LeaveTypeIcon.home -> R.drawable.ic_home_gradient
        LeaveTypeIcon.hotel -> R.drawable.ic_hotel_gradient
        LeaveTypeIcon.house -> R.drawable.ic_house_gradient
        LeaveTypeIcon.leaf -> R.drawable.ic_leaf_gradient
        LeaveTypeIcon.medical -> R.drawable.ic_medical_gradient
        LeaveTypeIcon.residence -> R.drawable.ic_residence_gradient
        LeaveTypeIcon.restaurant -> R.drawable.ic_restaurant_gradient
        LeaveTypeIcon.retail -> R.drawable.ic_retail_gradient
        LeaveTypeIcon.tada -> R.drawable.ic_tada_gradient
        // The resource name here is ic_thumbs, not ic_thumbsUp, so drawable names cannot be
        // derived mechanically from enum names.
        LeaveTypeIcon.thumbsUp -> R.drawable.ic_thumbs_gradient
        LeaveTypeIcon.travel -> R.drawable.ic_travel_gradient
        // Any LeaveTypeIcon value not matched above falls to the else branch, which returns
        // R.drawable.ic_timeoff_gradient.
        LeaveTypeIcon.tree -> R.drawable.ic_tree_gradient
        else -> R.drawable.ic_timeoff_gradient
    }

/**
 * Full variant, with the same matching order as drawableGradient. Its fallback,
 * R.drawable.ic_time_off, does not follow the _full naming used by the listed values.
 */
val LeaveTypeIcon.drawable: Int
    get() = when(this) {
        LeaveTypeIcon.animal -> R.drawable.ic_animal_full
        LeaveTypeIcon.away -> R.drawable.ic_away_full
        LeaveTypeIcon.balance -> R.drawable.ic_balance_full
        LeaveTypeIcon.beach -> R.drawable.ic_beach_full
        LeaveTypeIcon.birth -> R.drawable.ic_birth_full
        LeaveTypeIcon.car -> R.drawable.ic_car_full
        LeaveTypeIcon.children -> R.drawable.ic_children_full
        LeaveTypeIcon.clock -> R.drawable.ic_clock_full
        LeaveTypeIcon.construction -> R.drawable.ic_construction_full
        LeaveTypeIcon.delivery -> R.drawable.ic_delivery_full
        LeaveTypeIcon.diversity -> R.drawable.ic_diversity_full
        LeaveTypeIcon.earth -> R.drawable.ic_earth_full
        LeaveTypeIcon.emoji -> R.drawable.ic_emoji_full
        LeaveTypeIcon.health -> R.drawable.ic_health_full
        LeaveTypeIcon.heart -> R.drawable.ic_heart_full
        LeaveTypeIcon.home -> R.drawable.ic_home_full
        LeaveTypeIcon.hotel -> R.drawable.ic_hotel_full
        LeaveTypeIcon.house -> R.drawable.ic_house_full
        LeaveTypeIcon.leaf -> R.drawable.ic_leaf_full
        LeaveTypeIcon.medical -> R.drawable.ic_medical_full
        LeaveTypeIcon.residence -> R.drawable.ic_residence_full
        LeaveTypeIcon.restaurant -> R.drawable.ic_restaurant_full
        LeaveTypeIcon.retail -> R.drawable.ic_retail_full
        LeaveTypeIcon.tada -> R.drawable.ic_tada_full
        // As in drawableGradient, thumbsUp maps to a resource named ic_thumbs rather than
        // ic_thumbsUp.
        LeaveTypeIcon.thumbsUp -> R.drawable.ic_thumbs_full
        LeaveTypeIcon.travel -> R.drawable.ic_travel_full
        // Values not matched above, such as an icon missing from this list, fall to else and
        // return R.drawable.ic_time_off.
        LeaveTypeIcon.tree -> R.drawable.ic_tree_full
        else -> R.drawable.ic_time_off
    }
