package com.jm.bzzmart.data;

/**
 * Typed EventBus events. Plain Integer codes are posted for the simple notifications.
 */
public class BusEvent {

    /**
     * The e-wallet balance changed locally; money is the new balance.
     */
    public static class EWalletEvent {
        private final String money;

        public EWalletEvent(String money) {
            this.money = money;
        }

        public String getMoney() {
            return money;
        }
    }

    /**
     * Progress of the APK download. status 2 means the download finished.
     */
    public static class DownloadEvent {
        private final int progress;
        private final int status;

        public DownloadEvent(int progress, int status) {
            this.progress = progress;
            this.status = status;
        }

        public int getProgress() {
            return progress;
        }

        public int getStatus() {
            return status;
        }
    }
}
