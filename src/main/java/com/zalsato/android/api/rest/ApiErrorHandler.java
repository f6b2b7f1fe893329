/*
 * Turns a failed Retrofit response or a GraphQL error fragment into a snackbar the user can see.
 * Each handler first tries to get a specific message: from the response's JSON error body through
 * getFirstErrorResponse, or from the fragment's full message. When none is found, it falls back to
 * the generic server-error snackbar. The ViewGroup overload anchors the snackbar to a view when
 * one is passed, and the material variants always take a view.
 */
package com.zalsato.android.api.rest;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.zalsato.android.graphql.fragment.ErrorFragment;
import com.zalsato.android.managers.ZalsatoApiClient;
import com.zalsato.android.utils.SnackbarShop;
import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;

import java.util.ArrayList;

import retrofit2.Response;

public class ApiErrorHandler {
    /**
     * Constructing this throws, so callers reach it through the static methods.
     */
    public ApiErrorHandler() {
        throw new AssertionError();
    }

    public static void handleWithSnackbar(Context context, Response<?> response) {
        handleWithSnackbar(context, null, response);
    }

    /**
     * A null view falls back to the snackbar calls that take only the context.
     */
    public static void handleWithSnackbar(Context context, ViewGroup view, Response<?> response) {
        String errorMessage = getFirstErrorResponse(response);

        if (errorMessage != null) {
            if (view != null) {
                SnackbarShop.serveError(context, view, errorMessage);
            } else {
                SnackbarShop.serveError(context, errorMessage);
            }
        } else {
            if (view != null) {
                SnackbarShop.serveServerError(context, view);
            } else {
                SnackbarShop.serveServerError(context);
            }
        }
    }

    public static void handleWithMaterialSnackbar(Context context, View view, ErrorFragment error) {
        if (error != null && error.getFullMessage() != null) {
            SnackbarShop.serveMaterialError(context, view, error.getFullMessage());
        } else {
            SnackbarShop.serveMaterialServerError(context, view);
        }
    }

    public static void handleWithMaterialSnackbar(Context context, View view, Response<?> response) {
        String errorMessage = getFirstErrorResponse(response);

        if (errorMessage != null) {
            SnackbarShop.serveMaterialError(context, view, errorMessage);
        } else {
            SnackbarShop.serveMaterialServerError(context, view);
        }
    }

    /**
     * Expects a body such as {"errors": {"email": ["is taken"]}} and returns "is taken": it takes
     * the first key in body order, then the first entry of that key's list. A missing or empty
     * errors object returns null directly. A non-JSON body, mismatched types or an empty list
     * throw inside the try and are swallowed, so they also yield null and callers show the generic
     * message.
     */
    public static String getFirstErrorResponse(Response<?> response) {
        if (response != null && response.errorBody() != null) {
            try {
                Gson gson = ZalsatoApiClient.getGson();
                String errorBody = new String(response.errorBody().bytes());
                LinkedTreeMap jsonMap = gson.fromJson(errorBody, LinkedTreeMap.class);
                LinkedTreeMap errorMap = (LinkedTreeMap) jsonMap.get("errors");

                if (errorMap != null && errorMap.size() > 0) {
                    // Gson's LinkedTreeMap keeps insertion order, so this is the first key as it
                    // appeared in the JSON.
                    String key = (String) errorMap.keySet().iterator().next();
                    ArrayList<Object> list = (ArrayList<Object>) errorMap.get(key);
                    return list.get(0).toString();
                }

                return null;
            } catch (Exception ignored) {}
        }

        return null;
    }
}
