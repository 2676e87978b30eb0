/*
 * Splits Mu for a doubly reinforced section: the excess over the clsMumax capacity is carried by a
 * steel couple with lever arm d minus dp.
 */
package com.e.diseno_concreto_armado.clases;

public class clsAs_DoblementeReforzada {
    private double Mu,fy,fc,b,d,dp,Ø;

    public clsAs_DoblementeReforzada(double Mu, double fy, double fc, double b, double d, double dp, double Ø) {
        this.Mu = Mu;
        this.fy = fy;
        this.fc = fc;
        this.b = b;
        this.d = d;
        this.dp = dp;
        this.Ø = Ø;
    }

    public double to_Asc(){
        clsMumax mumax = new clsMumax(fy,fc,b,d,Ø);
        double mu2 = Mu - mumax.to_Mumax();
        double asc = mu2/(Ø*fy*(d-dp));
        return asc;
    }

    public double to_Ast(){
        clsPb pb = new clsPb(fc,fy);
        clsMumax mumax = new clsMumax(fy,fc,b,d,Ø);
        double mu2 = Mu - mumax.to_Mumax();
        // Tension steel adds the clsPb maximum-ratio area, that ratio times b times d, to the
        // couple area.
        double ast = mu2/(Ø*fy*(d-dp))+pb.to_Pmax()*b*d;
        return ast;
    }
}
