/*
 * Suspend function object that passes the shared RunnerHolder.runner, its list and the target to
 * ListRunner.run.
 */
package app.coroutines

import runner.ListRunner

class ListCollector(
    val list: List<Any?>,
) : suspend (RunTarget) -> Unit {
    override suspend fun invoke(target: RunTarget) {
        ListRunner.run(RunnerHolder.runner, list, target)
    }
}
