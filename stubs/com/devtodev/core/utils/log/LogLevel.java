// Stand-in for the DevToDev SDK's log levels; see DevToDev.
package com.devtodev.core.utils.log;

public enum LogLevel {
    Verbose, Debug, Info, Warning, Error
}
