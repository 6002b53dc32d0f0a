package com.jm.bzzmart.data.entity;

import java.util.List;

/**
 * Search terms of one member, oldest first.
 */
public class SearchLog {

    private List<String> search;

    public List<String> getSearch() {
        return search;
    }

    public void setSearch(List<String> search) {
        this.search = search;
    }
}
