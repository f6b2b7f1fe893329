package com.zalsato.android.models;

/**
 * Base of the older REST list replies: the list comes with a meta object that tells the page,
 * the page size and how many items there are in all.
 */
public class PaginableLegacy {
    private Meta meta;

    public Meta getMeta() {
        return meta;
    }

    public void setMeta(Meta meta) {
        this.meta = meta;
    }

    /**
     * Starts at page 1 of 20 items, with nothing counted yet.
     */
    public static class Meta {
        private int page = Paginable.DEFAULT_PAGINATION_PAGE;
        private int ipp = Paginable.DEFAULT_PAGINATION_IPP;
        private int total;
        private int totalCount;
        private Integer nextPage;

        public int getPage() {
            return page;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public int getIpp() {
            return ipp;
        }

        public void setIpp(int ipp) {
            this.ipp = ipp;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public Integer getNextPage() {
            return nextPage;
        }

        public void setNextPage(Integer nextPage) {
            this.nextPage = nextPage;
        }
    }
}
