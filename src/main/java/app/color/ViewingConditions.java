/*
 * Builds one fixed set of color-appearance viewing parameters in a static initializer and exposes
 * it as DEFAULT. The inputs are the white point, conversion matrix and L*-to-Y function from
 * ParallelismChecks. The white point is converted to cone-like RGB, and that result drives the
 * per-channel adaptation factors, the luminance adaptation fl and the white's achromatic response
 * aw. Instances are plain immutable holders, except that rgbD is stored by reference.
 */
package app.color;

import app.tools.ParallelismChecks;

public final class ViewingConditions {
    public static final ViewingConditions DEFAULT;
    public final float aw;
    public final float c;
    public final float fLRoot;
    public final float fl;
    public final float[] rgbD;
    public final float nbb;
    public final float ncb;
    public final float nc;
    public final float n;
    public final float z;

    static {
        float[] whiteV = ParallelismChecks.whitePoint;
        // Adapting luminance is derived from the Y of mid-grey (L* = 50), scaled by the fixed
        // constant and then divided by 100.
        float adaptingLuminance = (float) (ParallelismChecks.yFromLstar(50.0F) * 63.66197723675813 / 100.0);
        float surroundY = 1.0F;
        float discountingIlluminant = 1.0f;

        float[] xyz = whiteV;
        float[][] matrix = ParallelismChecks.rgbMatrix;
        float rW = (xyz[0] * matrix[0][0]) + (xyz[1] * matrix[0][1]) + (xyz[2] * matrix[0][2]);
        float gW = (xyz[0] * matrix[1][0]) + (xyz[1] * matrix[1][1]) + (xyz[2] * matrix[1][2]);
        float bW = (xyz[0] * matrix[2][0]) + (xyz[1] * matrix[2][1]) + (xyz[2] * matrix[2][2]);
        // surroundY is fixed at 1.0, which is at least 0.9, so c is always 0.69 for DEFAULT.
        float surroundFactor = (surroundY >= 0.9) ? 0.69f : 0.655f;
        float discountFactor = discountingIlluminant * (1.0f - (0.2777778f * (float) Math.exp(((-adaptingLuminance) - 42.0f) / 92.0f)));

        // The degree of adaptation is clamped to [0, 1], so each rgbD entry stays between 1 (no
        // adaptation) and 100/W (full adaptation).
        float clampedFactor = (discountFactor > 1.0) ? 1.0F : (discountFactor < 0.0) ? 0.0f : discountFactor;
        // Each channel is D·100/W + 1 − D. With D = 1 this reduces to 100/rW and so on, which
        // normalises the white's channels to 100.
        float[] rgbDFactor = {
                100.0f / rW * clampedFactor + 1.0f - clampedFactor,
                100.0f / gW * clampedFactor + 1.0f - clampedFactor,
                100.0f / bW * clampedFactor + 1.0f - clampedFactor
        };

        // k shrinks as adapting luminance grows, and k⁴ blends the linear term with the cube-root
        // term to form the luminance adaptation factor fl.
        float k = 1.0f / (5.0f * adaptingLuminance + 1.0f);
        float k4 = k * k * k * k;
        float fl = k4 * adaptingLuminance + 0.1f * (1.0f - k4) * (1.0f - k4) * (float) Math.cbrt(adaptingLuminance * 5.0);

        // n is mid-grey Y relative to the white's Y; z and the induction factors nbb/ncb both
        // derive from it.
        float n = ParallelismChecks.yFromLstar(50.0F) / xyz[1];
        float z = 1.48f + (float) Math.sqrt(n);
        float nbb = 0.725f / (float) Math.pow(n, 0.2);
        float ncb = nbb;

        float[] rgbAFactors = new float[3];
        rgbAFactors[0] = (float) Math.pow(rgbDFactor[0] * fl * rW / 100.0, 0.42);
        rgbAFactors[1] = (float) Math.pow(rgbDFactor[1] * fl * gW / 100.0, 0.42);
        rgbAFactors[2] = (float) Math.pow(rgbDFactor[2] * fl * bW / 100.0, 0.42);

        float[] rgbA = {
                (400.0f * rgbAFactors[0]) / (rgbAFactors[0] + 27.13f),
                (400.0f * rgbAFactors[1]) / (rgbAFactors[1] + 27.13f),
                (400.0f * rgbAFactors[2]) / (rgbAFactors[2] + 27.13f)
        };
        // aw is the achromatic response of the white. Red is weighted 2, green 1 and blue 0.05
        // before scaling by nbb.
        float aw = (nbb * ((2.0f * rgbA[0]) + rgbA[1] + (0.05f * rgbA[2])));

        // Argument order matters: surroundFactor lands in c, discountingIlluminant (1.0) in nc,
        // and fLRoot is fl to the power 0.25.
        DEFAULT = new ViewingConditions(n, aw, nbb, ncb, surroundFactor, discountingIlluminant,
                rgbDFactor, fl, (float) Math.pow(fl, 0.25), z);
    }

    public ViewingConditions(float n2, float aw2, float nbb2, float ncb2, float c2, float nc2, float[] rgbD2, float fl2, float fLRoot2, float z2) {
        this.n = n2;
        this.aw = aw2;
        this.nbb = nbb2;
        this.ncb = ncb2;
        this.c = c2;
        this.nc = nc2;
        this.rgbD = rgbD2;
        this.fl = fl2;
        this.fLRoot = fLRoot2;
        this.z = z2;
    }
}
