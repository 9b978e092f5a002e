/*
 * Base for data sources that build Retrofit services from the shared NetworkManagerImpl and run
 * calls asynchronously, turning each HTTP status into a callback result. executeCall looks the
 * status up in the caller's BaseErrorCodes table. A mapped SUCCESS goes to onSuccess. A mapped
 * FAILURE goes to onError, after an optional invalid-token local broadcast. An unmapped status is
 * resolved from the codes in the error body. Transport failures map to the table's no-connection
 * detail or its generic detail. The stored context is used both to reach the network manager and
 * to send broadcasts.
 */
package com.jalmenia.ecisdk.core.datasources;

import android.content.Context;

import com.jalmenia.ecisdk.access.errors.RefreshErrorCodes;
import com.jalmenia.ecisdk.core.callbacks.ICloudDataSourceBaseCallback;
import com.jalmenia.ecisdk.core.callbacks.ICloudDataSourceLoginCallback;
import com.jalmenia.ecisdk.core.errors.BaseErrorCodes;
import com.jalmenia.ecisdk.core.errors.ResponseCode;
import com.jalmenia.ecisdk.core.managers.NetworkManagerImpl;
import com.jalmenia.ecisdk.core.models.ErrorDetail;
import com.jalmenia.ecisdk.core.tools.BroadcastManagerHelper;
import com.jalmenia.ecisdk.profile.errors.AddPhoneErrorCodes;
import com.jalmenia.ecisdk.profile.errors.DeleteCustomerAddressErrorCodes;
import com.jalmenia.ecisdk.profile.errors.DeletePhoneErrorCodes;
import com.jalmenia.ecisdk.profile.errors.GetConsentsErrorCodes;
import com.jalmenia.ecisdk.profile.errors.GetCustomerAddressesErrorCodes;
import com.jalmenia.ecisdk.profile.errors.GetCustomerErrorCodes;
import com.jalmenia.ecisdk.profile.errors.GetPhonesErrorCodes;
import com.jalmenia.ecisdk.profile.errors.SetPhoneErrorCodes;
import com.jalmenia.ecisdk.profile.errors.UpdateCustomerErrorCodes;
import com.jalmenia.ecisdk.profile.errors.UpdateEmailErrorCodes;
import com.jalmenia.ecisdk.profile.errors.UpdatePasswordErrorCodes;
import com.jalmenia.ecisdk.profile.errors.UpdatePhoneErrorCodes;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BaseCloudDataSource {
    /**
     * Also gates the invalid-token broadcasts, which are skipped when it is null.
     */
    protected Context context;

    public BaseCloudDataSource(Context context) {
        this.context = context;
    }

    protected <S> S createService(final Class<S> serviceClass) {
        return NetworkManagerImpl.getInstance(this.context).getRetrofitInstance().create(serviceClass);
    }

    /**
     * Same as above, but on the Retrofit instance the manager returns for the given version.
     */
    protected <S> S createService(final Class<S> serviceClass, int version) {
        return NetworkManagerImpl.getInstance(this.context).getRetrofitInstance(version).create(serviceClass);
    }


    /**
     * Uses the manager's separate normalizer Retrofit builder for the given base URL, passing the
     * fixed client id and secret arguments.
     */
    protected <S> S createNormalizerService(final Class<S> serviceClass, String baseUrl) {
        return NetworkManagerImpl.getInstance(this.context).getRetrofitForNormalizerInstance(baseUrl, "CLIENT_ID_PLACEHOLDER", "CLIENT_SECRET_PLACEHOLDER").create(serviceClass);
    }

    protected <S> S createService(final Class<S> serviceClass, String baseUrl) {
        return NetworkManagerImpl.getInstance(this.context).getRetrofitInstance(baseUrl, "CLIENT_ID_PLACEHOLDER", "CLIENT_SECRET_PLACEHOLDER").create(serviceClass);
    }

    /**
     * Enqueues the call and returns at once; results arrive later through the callback, so callers
     * must not expect a result when this method returns.
     */
    protected <T, E extends Enum<E>> void executeCall(final Call<T> call, final BaseErrorCodes<E> errorCodes, final ICloudDataSourceBaseCallback<T, E> callback) {
        try {
            call.enqueue(new Callback<T>() {
                @Override
                public void onResponse(Call<T> call, Response<T> response) {
                    // Statuses are looked up as strings in the table. For example, 204 hits one of
                    // the 200–299 SUCCESS entries the BaseErrorCodes constructor adds, whose
                    // detail is null.
                    ResponseCode<E> responseCode = errorCodes.findResponseCode(response.code());
                    if (responseCode != null) {
                        // Reached only when the table maps 428 and the callback is a login
                        // callback. It then gets the challenge-context header, or null if the
                        // header is absent, and neither onSuccess nor onError runs.
                        if ((response.code() == 428) && (callback instanceof ICloudDataSourceLoginCallback)) {
                            ((ICloudDataSourceLoginCallback) callback).onAkamaiFailure(response.headers().get("Akamai-BM-Challenge-Context"));
                        } else {
                            switch (responseCode.getResponseResult()) {
                                case SUCCESS:
                                    // response.body() can be null for bodiless successes such as
                                    // 204, and is passed through as is.
                                    callback.onSuccess(response.body(), responseCode.getResponseDetail(), response.headers());
                                    break;
                                case FAILURE:

                                    // For these profile tables, a 401 or 403 also sends the
                                    // invalid-token local broadcast before onError. For the
                                    // refresh table a 400 does. Other tables only get onError.
                                    if (errorCodes instanceof UpdateCustomerErrorCodes
                                            || errorCodes instanceof DeleteCustomerAddressErrorCodes
                                            || errorCodes instanceof DeletePhoneErrorCodes
                                            || errorCodes instanceof GetConsentsErrorCodes
                                            || errorCodes instanceof GetCustomerAddressesErrorCodes
                                            || errorCodes instanceof SetPhoneErrorCodes
                                            || errorCodes instanceof UpdatePasswordErrorCodes
                                            || errorCodes instanceof AddPhoneErrorCodes
                                            || errorCodes instanceof GetCustomerErrorCodes
                                            || errorCodes instanceof GetPhonesErrorCodes
                                            || errorCodes instanceof UpdateEmailErrorCodes
                                            || errorCodes instanceof UpdatePhoneErrorCodes) {
                                        if ((response.code() == 401 || response.code() == 403) && context != null) {
                                            BroadcastManagerHelper.launchLocalBroadcast(context, BroadcastManagerHelper.createInvalidTokenBroadcast());
                                        }
                                    } else if (errorCodes instanceof RefreshErrorCodes) {
                                        if (response.code() == 400 && context != null) {
                                            BroadcastManagerHelper.launchLocalBroadcast(context, BroadcastManagerHelper.createInvalidTokenBroadcast());
                                        }
                                    }
                                    callback.onError(responseCode.getResponseDetail());
                                    break;
                                default:
                                    break;

                            }
                        }
                    } else {
                        // For an unmapped status, starts from the generic response error and
                        // replaces it with the detail of any error code in the body that the table
                        // maps; when several match, the last one wins.
                        E errorDetail = errorCodes.getResponseError();
                        try {
                            // errorBody().string() reads the body once; a read failure or
                            // malformed JSON is printed and the default detail is kept.
                            ErrorDetail errorResponse = new Gson().fromJson(response.errorBody().string(), ErrorDetail.class);
                            if (errorResponse != null && errorResponse.getErrors() != null) {
                                for (com.jalmenia.ecisdk.core.models.Error error : errorResponse.getErrors()) {
                                    ResponseCode<E> findResponseCode = errorCodes.findResponseCode(error.getCode());
                                    if (findResponseCode != null) {
                                        errorDetail = findResponseCode.getResponseDetail();
                                    }
                                }
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                        } finally {
                            // Being in finally, onError runs after either caught exception as well
                            // as after a normal parse.
                            callback.onError(errorDetail);
                        }
                    }
                }

                @Override
                public void onFailure(Call<T> call, Throwable t) {
                    t.printStackTrace();
                    // IOException covers connectivity and timeout failures, such as
                    // SocketTimeoutException, and is reported as no connection; any other
                    // throwable gets the generic response error.
                    if (t instanceof IOException) {
                        callback.onError(errorCodes.getNoConnectionError());
                    } else {
                        callback.onError(errorCodes.getResponseError());
                    }
                    t.printStackTrace();
                }
            });
        } catch (JsonParseException jpe) {
            // A JsonParseException thrown while enqueueing is reported as the generic response
            // error.
            callback.onError(errorCodes.getResponseError());
        }
    }
}
