/*
 * Describes the update answer. Its nested DateBean carries the four values of the "date" object:
 * versions as an int and the other three as strings.
 */
package com.fendetix.ledger.bean;

/**
 * The update answer: {"code":0,"msg":"ok","date":{"versions":..,"downloadurl":..,"remokes":..,"updateurl":..}}.
 */
public class UpdateAppBean {

    /**
     * The field names repeat the keys under "date" one for one, including the spelling remokes, so
     * renaming a field breaks the match whenever values are filled by field name.
     */
    public static class DateBean {
        private int versions;
        private String downloadurl;
        private String remokes;
        private String updateurl;

        public int getVersions() {
            return versions;
        }

        public void setVersions(int versions) {
            this.versions = versions;
        }

        public String getDownloadurl() {
            return downloadurl;
        }

        public void setDownloadurl(String downloadurl) {
            this.downloadurl = downloadurl;
        }

        public String getRemokes() {
            return remokes;
        }

        public void setRemokes(String remokes) {
            this.remokes = remokes;
        }

        public String getUpdateurl() {
            return updateurl;
        }

        public void setUpdateurl(String updateurl) {
            this.updateurl = updateurl;
        }
    }
}
