// Stand-in for androidx.work Result.retry().
package work;

public final class RetryResult {
}
