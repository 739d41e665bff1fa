/*
 * Three brand constants that carry no values of their own.
 */
package com.brimeria.abelardo.public_;

public enum ExperimentsBrand {
    Olx,
    VivaReal,
    Zap;

    ExperimentsBrand() {
    }
}
