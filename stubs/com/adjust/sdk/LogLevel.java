// Stand-in for the Adjust SDK's log levels.
package com.adjust.sdk;

public enum LogLevel {
    VERBOSE, INFO, WARN
}
