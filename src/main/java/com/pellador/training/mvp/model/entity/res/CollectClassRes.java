/*
 * Holds the list of collected coursewares. Each entry is a CollectsBean with its id, name, url,
 * update time, source and two position ids. The list stays null until setCollects runs, so callers
 * must check it before iterating.
 */
package com.pellador.training.mvp.model.entity.res;

import java.util.List;

/**
 * 收藏的课件列表。
 */
public class CollectClassRes {
    private List<CollectsBean> collects;

    public List<CollectsBean> getCollects() {
        return collects;
    }

    public void setCollects(List<CollectsBean> collects) {
        this.collects = collects;
    }

    /**
     * One collected courseware; source 2 means it belongs to a section.
     */
    public static class CollectsBean {
        /**
         * id, source, section_id and order_id are primitive ints, so an absent value reads as 0
         * and cannot be told apart from a real 0.
         */
        private int id;
        private String name;
        private String url;
        /**
         * update_time is kept as text and is not parsed here.
         */
        private String update_time;
        private int source;
        /**
         * section_id only has meaning together with source. For an entry whose source is not 2,
         * this class ties it to nothing.
         */
        private int section_id;
        private int order_id;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getUrl() {
            return url;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public int getSource() {
            return source;
        }

        public int getSection_id() {
            return section_id;
        }

        public int getOrder_id() {
            return order_id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }

        public void setSource(int source) {
            this.source = source;
        }

        public void setSection_id(int section_id) {
            this.section_id = section_id;
        }

        public void setOrder_id(int order_id) {
            this.order_id = order_id;
        }
    }
}
