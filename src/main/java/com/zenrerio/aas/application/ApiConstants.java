/*
 * Holds only constants. Every address is built by concatenating onto baseUrl, so changing baseUrl
 * moves all of them.
 */
package com.zenrerio.aas.application;

/**
 * Addresses of the data server, all under one base address: the data server from stubs/ on this
 * machine.
 */
public class ApiConstants {

    public static final String baseUrl = "http://127.0.0.1:8089/";

    /**
     * dataUrl has no trailing slash, unlike the section addresses below.
     */
    public static final String dataUrl = baseUrl + "data";
    /**
     * Ends with a slash, so ItemListAdapter appends a bare image file name.
     */
    public static final String imageBaseUrl = baseUrl + "images/";

    // A section's address is followed by the id of the newest item that the app holds.
    public static final String blogsUrl = baseUrl + "blogs/";
    public static final String newsUrl = baseUrl + "news/";
    public static final String factsUrl = baseUrl + "facts/";
    public static final String jokesUrl = baseUrl + "jokes/";
    public static final String positionsUrl = baseUrl + "positions/";
    public static final String recordsUrl = baseUrl + "records/";

    // The test device id given to the ad request builder.
    public static final String apiKey = "YOUR_TEST_DEVICE_ID";
}
