/*
 * Holds a named record with a phone String, a paper_name_desc String and a list of HistoryRes
 * entries, all read and assigned directly.
 */
package com.pellador.training.mvp.model.entity.res;

import java.util.List;

public class PaperInfo {
    /**
     * history stays null until setHistory runs, and the setter keeps the caller's list reference
     * rather than a copy.
     */
    private List<HistoryRes> history;
    private String name;
    private String paper_name_desc;
    private String phone;

    public List<HistoryRes> getHistory() {
        return history;
    }

    public void setHistory(List<HistoryRes> history) {
        this.history = history;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPaper_name_desc() {
        return paper_name_desc;
    }

    public void setPaper_name_desc(String paper_name_desc) {
        this.paper_name_desc = paper_name_desc;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
