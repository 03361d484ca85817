package rp

/** One segment of the stories progress bar; each segment runs its story's animation. */
typealias ProgressItem = unnamed.RoundedProgressView
