/*
 * Enumerates none plus the nine x and y Min, Mid and Max alignment pairs.
 */
package unnamed;

public enum PreserveAspectAlignment {
    none, xMinYMin, xMidYMin, xMaxYMin, xMinYMid, xMidYMid, xMaxYMid, xMinYMax, xMidYMax, xMaxYMax;
}
