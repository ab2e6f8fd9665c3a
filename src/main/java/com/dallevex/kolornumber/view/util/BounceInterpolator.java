/*
 * Maps animation time to 1 − e^(−input/damping)·cos(frequency·input). The result is 0 at input 0,
 * then oscillates around 1 as the swings decay.
 */
package com.dallevex.kolornumber.view.util;

import android.view.animation.Interpolator;

public class BounceInterpolator implements Interpolator {

    private double damping;
    private double frequency;

    public BounceInterpolator(double damping, double frequency) {
        this.damping = damping;
        this.frequency = frequency;
    }

    @Override
    public float getInterpolation(float input) {
        double e = Math.E;
        double decay = -input;
        decay /= damping;
        // With damping 0.5, frequency 10 and input 0.2: e^(−0.4)≈0.670 and cos 2≈−0.416, so the
        // result is 1+0.279≈1.28, an overshoot past 1.
        decay = Math.pow(e, decay) * -1.0;
        double cos = Math.cos(frequency * input);
        return (float) (1 + (decay * cos));
    }

}
