// Stand-in for a PhonePe-style payment gateway SDK: no gateway is reachable here, so every payment answers unpaid.
package paymentgateway;

public class PaymentGateway {
    /** The transaction id of a completed payment, or null when it is unpaid. */
    public static String pay(int packageId, int plan) {
        return null;
    }
}
