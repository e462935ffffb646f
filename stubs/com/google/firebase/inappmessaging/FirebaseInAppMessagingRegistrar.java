// Stand-in for firebase-inappmessaging (not served here): its registrar's component factory builds nothing.
package com.google.firebase.inappmessaging;

/**
 * Stand-in for firebase-inappmessaging (not served): its component registrar. The component
 * factory builds nothing, so in-app messaging never starts.
 */
public class FirebaseInAppMessagingRegistrar {
    public static Object a(FirebaseInAppMessagingRegistrar registrar, Object container) {
        return null;
    }
}
