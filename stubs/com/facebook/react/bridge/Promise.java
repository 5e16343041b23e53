// Stand-in for React Native's Promise.
package com.facebook.react.bridge;

public interface Promise {
    /**
     * Only resolve; React Native's Promise also has reject.
     */
    void resolve(Object value);
}
