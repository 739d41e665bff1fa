/*
 * Holds experiments in a process-wide map keyed by name; each replaceExperiments call clears it
 * first, and getExperiments returns a snapshot list.
 */
package app.util.constants

import com.brimeria.abelardo.internal.Experiment

object ExperimentStore {
    private val experimentsByName = mutableMapOf<String, Experiment>()

    fun getExperiments(): List<Experiment> =
        experimentsByName.values.toList()

    fun replaceExperiments(experiments: List<Experiment>) {
        experimentsByName.clear()

        // Experiments with a null name are skipped, and for duplicate names the last one wins.
        experiments.forEach { experiment ->
            experiment.name?.let { name ->
                experimentsByName[name] = experiment
            }
        }
    }
}
