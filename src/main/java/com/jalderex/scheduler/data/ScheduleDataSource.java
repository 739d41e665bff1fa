/*
 * Retrofit service for the appointment endpoints. Three GETs return RxJava Singles: slots, one
 * appointment, or a list of appointments. Three POSTs return Completables that cancel, confirm
 * with a ConfirmBody, or create from a Booking. Each brace segment in a path is filled from the
 * matching @Path argument.
 */
package com.jalderex.scheduler.data;

import com.jalderex.scheduler.data.model.Booking;

import confirmation.ConfirmBody;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

import schedule.Appointment;

import io.reactivex.Completable;
import io.reactivex.Single;

public interface ScheduleDataSource {
    @GET("/appointment/slots/listing/{id}")
    Single<List<Object>> getAvailableSlots(@Path("id") String id);

    @GET("/appointment/{id}")
    Single<Appointment> getAppointment(@Path("id") String id);

    /**
     * Both arguments fill the path; for example, type "user" and id "7" request
     * /appointment/user/7.
     */
    @GET("/appointment/{type}/{id}")
    Single<List<Appointment>> getAppointments(@Path("type") String type, @Path("id") String id);

    @POST("/appointment/{id}/cancel")
    Completable postCancel(@Path("id") String id);

    @POST("/appointment/{id}/confirm")
    Completable postConfirm(@Path("id") String id, @Body ConfirmBody body);

    @POST("/appointment")
    Completable postSchedule(@Body Booking booking);
}
