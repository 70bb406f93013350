/*
 * Retrofit interface for the GTOService backend. Each method maps to one HTTP call relative to the
 * configured base URL. Its Single emits the parsed body once, or fails with the transport or HTTP
 * error.
 */
package com.evtario.mvvn.data.remote.gto;

import com.evtario.mvvn.model.BaseResponse;
import com.evtario.mvvn.model.BlockedUrl;
import com.evtario.mvvn.model.BlockedUrls;
import com.evtario.mvvn.model.DeviceInfo;
import com.evtario.mvvn.model.DomainStatus;
import com.evtario.mvvn.model.SessionInfo;
import com.evtario.mvvn.model.StartSessionRequest;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface GTOService {

    /**
     * The domain goes into the path, so "school.example" requests
     * special-license/api/statusDomain/school.example.
     */
    @GET("special-license/api/statusDomain/{domain}")
    Single<DomainStatus> getDomainStatus(
            @Path("domain") String domainName
    );

    @POST("api/reg_device")
    Single<BaseResponse> registerDevice(@Body DeviceInfo deviceInfo);

    @POST("api/user_session")
    Single<SessionInfo> startSession(@Body StartSessionRequest startSessionRequest);

    /**
     * User and website are sent as query parameters, not in a body; removeBlockedUrl sends the
     * same pair to its own endpoint.
     */
    @PATCH("api/set_blocked")
    Single<BlockedUrl> addBlockedUrl(
            @Query("user") String user,
            @Query("website") String website
    );

    @DELETE("api/delete_blocked")
    Single<BaseResponse> removeBlockedUrl(
            @Query("user") String user,
            @Query("website") String website
    );

    @GET("api/get_blocked/{email}")
    Single<BlockedUrls> fetchBlockedUrls(@Path("email") String userEmail);
}
