/*
 * Response body whose app_pages field holds the list of pages.
 */
package com.solrorex.regioapp.api;

import com.solrorex.regioapp.model.AppPage;

import java.util.List;

public class AppPages {

    public List<AppPage> app_pages;
}
