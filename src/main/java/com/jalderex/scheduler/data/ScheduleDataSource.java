package com.jalderex.scheduler.data;

import com.jalderex.scheduler.data.model.Booking;

import confirmation.ConfirmBody;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

import schedule.Appointment;

import ss.a_2;
import ss.z_2;

/**
 * Every path starts with a slash, so Retrofit resolves it against the host root, not the base URL
 * path.
 */
public interface ScheduleDataSource {
    @GET("/appointment/slots/listing/{id}")
    z_2<List<Object>> getAvailableSlots(@Path("id") String id);

    @GET("/appointment/{id}")
    z_2<Appointment> getAppointment(@Path("id") String id);

    /**
     * type fills a path segment, so its value picks which route is called.
     */
    @GET("/appointment/{type}/{id}")
    z_2<List<Appointment>> getAppointments(@Path("type") String type, @Path("id") String id);

    @POST("/appointment/{id}/cancel")
    a_2 postCancel(@Path("id") String id);

    /**
     * Same route prefix as cancel, plus a ConfirmBody sent as the request body.
     */
    @POST("/appointment/{id}/confirm")
    a_2 postConfirm(@Path("id") String id, @Body ConfirmBody body);

    @POST("/appointment")
    a_2 postSchedule(@Body Booking booking);
}
