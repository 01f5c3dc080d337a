package app.composition;

import com.airbnb.lottie.LottieComposition;

/** Lottie's {@link LottieComposition}: an animation's frames, layers and assets. */
public class Composition extends LottieComposition {
}
