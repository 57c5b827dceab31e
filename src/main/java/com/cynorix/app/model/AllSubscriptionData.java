/*
 * Gson target for the plan data inside SubscriptionPlans, with one plan object per billing period
 * under monthly_data, quaterly_data and yearly_data. All three period classes are empty subclasses
 * of PlanData, and Gson fills inherited fields. Each period therefore carries the same package id,
 * price, currency, days, payment mode and product ids. A period missing from the reply stays null.
 */
package com.cynorix.app.model;

import com.google.gson.annotations.SerializedName;

public class AllSubscriptionData {
    @SerializedName("monthly_data")
    private MonthlyData monthlyData;
    @SerializedName("quaterly_data")
    private QuaterlyData quaterlyData;
    @SerializedName("yearly_data")
    private YearlyData yearlyData;

    public MonthlyData getMonthlyData() {
        return monthlyData;
    }

    public QuaterlyData getQuaterlyData() {
        return quaterlyData;
    }

    public YearlyData getYearlyData() {
        return yearlyData;
    }

    /**
     * price arrives as a String, so it must be parsed before any arithmetic. packageId matches the
     * int package_id field of makeUserSubscribe.
     */
    public static class PlanData {
        @SerializedName("package_id")
        private int packageId;
        @SerializedName("price")
        private String price;
        @SerializedName("currency")
        private String currency;
        @SerializedName("days")
        private int days;
        // 1 UPI, 2 PhonePe.
        @SerializedName("payment_mode")
        private int paymentMode;
        // With payment mode 1 this is the UPI payee address.
        @SerializedName("android_product_id")
        private String androidProductId;
        // With payment mode 1 this is the UPI payee name.
        @SerializedName("ios_product_id")
        private String iosProductId;

        public int getPackageId() {
            return packageId;
        }

        public String getPrice() {
            return price;
        }

        public String getCurrency() {
            return currency;
        }

        public int getDays() {
            return days;
        }

        public int getPaymentMode() {
            return paymentMode;
        }

        public String getAndroidProductId() {
            return androidProductId;
        }

        public String getIosProductId() {
            return iosProductId;
        }
    }

    public static class MonthlyData extends PlanData {
    }

    public static class QuaterlyData extends PlanData {
    }

    public static class YearlyData extends PlanData {
    }
}
