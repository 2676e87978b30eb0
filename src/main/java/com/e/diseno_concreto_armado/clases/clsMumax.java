/*
 * Gives the moment capacity at the clsPb maximum ratio: that steel area times fy sets block depth
 * a by force balance, then force times Ø times d minus a/2.
 */
package com.e.diseno_concreto_armado.clases;

public class clsMumax {
    private double fy,fc,b,d,Ø;

    public clsMumax(double fy, double fc, double b, double d, double ø) {
        this.fy = fy;
        this.fc = fc;
        this.b = b;
        this.d = d;
        Ø = ø;
    }

    public double to_Mumax(){
        double Mumax,a,ASmax;
        clsPb pb = new clsPb(fc,fy);
        ASmax = pb.to_Pmax()*b*d;
        a = (ASmax*fy)/(0.85*fc*b);
        Mumax = ASmax*Ø*fy*(d-a/2);
        return Mumax;
    }
}
