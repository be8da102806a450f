// Stand-in for androidx.work Result.failure().
package work;

public final class FailureResult {
}
